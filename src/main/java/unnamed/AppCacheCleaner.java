/*
 * Builds, once at construction, the list of absolute paths this cleaner owns. The list holds the
 * CachePaths root, each entry of the application's files directory except the excluded names, and
 * a private app directory for each name in cacheDirNames. getTotalSize adds up getPathSize over
 * that list, and clearAll hands each path to clearPath; both helpers come from CacheCleaner, so
 * the two methods cover the same paths. Entries that appear in the files directory after
 * construction are not picked up.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.tencent.wetalk.app.CachePaths;
import com.tencent.wetalk.core.CoreApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AppCacheCleaner extends  CacheCleaner {
    private List<String> cacheDirs = new ArrayList();

    /**
     * Names are matched exactly against entries of the files directory; a matching file or folder
     * is left off the list and so survives clearAll.
     */
    private final ArrayList<String> excludedNames = CollectionsKt.arrayListOf(new String[]{"mmkv", "wlogin_device.dat"});
    private final ArrayList<String> cacheDirNames = CollectionsKt.arrayListOf(new String[]{
            "bugly",
            "crashrecord",
            "plugins_extra",
            "plugins_installed_qmi",
            "plugins_pending_qmi",
            "textures",
            "watchdog",
            "webview"});

    /**
     * Field initializers run before this body, so excludedNames and cacheDirNames are already
     * filled when the loops below read them.
     */
    public AppCacheCleaner() {
        cacheDirs.add(CachePaths.getRootPath());
        Application application = CoreApplication.get();
        Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
        File filesDir = application.getFilesDir();
        Intrinsics.checkExpressionValueIsNotNull(filesDir, "CoreApplication.get().filesDir");
        String filesPath = filesDir.getAbsolutePath();
        // list() returns null when the path is not a readable directory; the files-directory step
        // is then skipped, and only the root and the named directories are kept.
        String[] fileNames = new File(filesPath).list();
        if (fileNames != null) {
            // Everything in filesDir except the excluded entries
            ArrayList keptNames = new ArrayList<>();
            for (String name : fileNames) {
                if (!excludedNames.contains(name)) {
                    keptNames.add(name);
                }
            }

            // The list is presized to the kept count (10 for a non-collection), and each entry
            // becomes filesDir + separator + name, e.g. entry "logs" becomes <filesDir>/logs.
            Collection keptPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) keptNames, 10));
            for (String name : (ArrayList<String>) keptNames) {
                Application app = CoreApplication.get();
                Intrinsics.checkExpressionValueIsNotNull(app, "CoreApplication.get()");
                File appFilesDir = app.getFilesDir();
                Intrinsics.checkExpressionValueIsNotNull(appFilesDir, "CoreApplication.get().filesDir");
                keptPaths.add(appFilesDir.getAbsolutePath() + File.separator + name);
            }

            CollectionsKt.toCollection((Iterable) keptPaths, (Collection) this.cacheDirs);
        }

        Iterable dirNames = this.cacheDirNames;
        Collection dirPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dirNames, 10));
        for (String name : (Iterable<String>) dirNames) {
            // Mode 0 is Context.MODE_PRIVATE. getDir creates the directory if it does not exist,
            // so constructing this class can create each named directory.
            File dir = CoreApplication.get().getDir(name, 0);
            Intrinsics.checkExpressionValueIsNotNull(dir, "CoreApplication.get().ge\u2026me, Context.MODE_PRIVATE)");
            dirPaths.add(dir.getAbsolutePath());
        }

        CollectionsKt.toCollection((Iterable) dirPaths, (Collection) this.cacheDirs);
    }

    @Override
    public long getTotalSize() {
        long totalSize = 0L;
        Iterator<String> iterator = cacheDirs.iterator();
        while (iterator.hasNext()) {
            String dirpath = iterator.next();
            long size = this.getPathSize(dirpath);
            totalSize += size;
        }
        return totalSize;
    }

    @Override
    public void clearAll() {
        Iterator<String> iterator = cacheDirs.iterator();
        while (iterator.hasNext()) {
            String dirpath = iterator.next();
            this.clearPath(dirpath);
        }
    }
}
