/*
 * Collects at construction the names of shared-preference files in the app's shared_prefs
 * directory that match the single listed prefix, preference_image_view, and later empties each of
 * those preference sets with apply. getDelayMillis reports 1000 ms.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Context;

import com.tencent.wetalk.core.CoreApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * [CacheCleaner] to clear the Shared Preferences whose names start with one of the listed prefixes
 */
public final class SharedPrefsClearer extends CacheCleaner {
    private final List<String> prefNames = new ArrayList<>();
    private final ArrayList<String> excludedPrefs = CollectionsKt.arrayListOf(new String[]{"preference_image_view"});

    @Override
    public void clear3() {
        for (String prefName : prefNames) {
            // Only names found at construction are cleared; preference files created afterwards
            // are not picked up.
            CoreApplication.get().getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    @Override
    public long getDelayMillis() {
        return 1000L;
    }

    public SharedPrefsClearer() {
        Application application = CoreApplication.get();
        File filesDir = application.getFilesDir();
        // The parent of getFilesDir is the app data directory that holds shared_prefs; if listing
        // fails, list returns null and prefNames stays empty.
        String dirPath = filesDir.getParent() + "/shared_prefs/";
        String[] fileNames = (new File(dirPath)).list();
        if (fileNames != null) {
            ArrayList<String> matchedNames = new ArrayList<>();

            for (String fileName : fileNames) {
                // first listed prefix the file name starts with, or null
                String matchedPrefix = null;
                for (String prefix : excludedPrefs) {
                    if (StringUtils.startsWith(fileName, prefix, false, 2, null)) {
                        matchedPrefix = prefix;
                        break;
                    }
                }

                if (matchedPrefix != null) {
                    matchedNames.add(fileName);
                }
            }

            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedNames, 10));

            for (String name : matchedNames) {
                // Each matched file name is passed through StringUtils.replace with ".xml" and "",
                // and the results are the names clear3 opens with getSharedPreferences.
                names.add(StringUtils.replace(name, ".xml", "", false, 4, null));
            }

            CollectionsKt.toCollection(names, this.prefNames);
        }

    }
}
