/*
 * Measures and deletes one directory, the external cache path read once at construction, through
 * the inherited sizeOf and deleteDirectory helpers.
 */
package com.tencent.wetalk.minepage.cache;

import com.tencent.wetalk.app.StoragePaths;

public final class AppCacheDirItem extends CacheCleaner {
    private final String dirPath = StoragePaths.INSTANCE.getExternalCacheDir();

    @Override
    public long size() {
        return sizeOf(dirPath);
    }

    @Override
    public void clear() {
        deleteDirectory(dirPath);
    }
}
