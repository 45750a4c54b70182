/*
 * Collects each top-level entry of the game chat directory except download, video and image, then
 * measures or deletes those paths one by one.
 */
package com.tencent.wetalk.minepage.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.tencent.wetalk.app.StoragePaths;

import kotlin.collections.CollectionsKt;

public final class FileListCacheItem extends CacheCleaner {
    /**
     * Fixed at construction, so entries created under the directory later are not picked up.
     */
    private List<String> filePaths;

    public FileListCacheItem() {
        this.filePaths = new ArrayList<>();
        // Matched by exact name against the child names only, so same-named folders deeper down
        // are not excluded.
        ArrayList excluded = CollectionsKt.arrayListOf(new String[]{"download", "video", "image"});
        File file = new File(StoragePaths.INSTANCE.getGameChatDir());
        // list() returns null when the directory is missing or unreadable; filePaths then stays
        // empty, so size is 0 and clear does nothing.
        String[] child = file.list();
        if (child != null) {
            ArrayList<String> fileNames = new ArrayList<>();
            for (String s : child) {
                if (!excluded.contains(s)) {
                    fileNames.add(s);
                }
            }

            Collection param = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileNames, 10));
            for (String s : fileNames) {
                // A child named logs becomes the directory's absolute path plus the separator plus
                // logs.
                param.add(file.getAbsolutePath() + File.separator + s);
            }
            filePaths.addAll(param);
        }
    }

    @Override
    public long size() {
        long total = 0L;
        for (String path: filePaths) {
            total += sizeOf(path);
        }
        return total;
    }

    @Override
    public void clear() {
        for (String path: filePaths) {
            deleteDirectory(path);
        }
    }
}
