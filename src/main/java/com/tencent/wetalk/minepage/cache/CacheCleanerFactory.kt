/*
 * Maps each supported cache type to the item that measures and clears it.
 */
package com.tencent.wetalk.minepage.cache

object CacheCleanerFactory {
    fun create(type: CacheType): CacheItem {
        return when (type) {
            CacheType.EXTERNAL_CACHE -> AppCacheDirItem()
            CacheType.EXTERNAL_FILE -> ExternalFilesCleaner()
            CacheType.SDCARD_CACHE -> FileListCacheItem()
            CacheType.INTERNAL_CACHE -> InternalCacheCleaner()
            CacheType.SHARED_PREFS -> SharedPrefsCleaner()
            CacheType.LOGIN_ABOUT -> NoopCacheItem()
            else -> throw IllegalArgumentException("error type!!!")
        }
    }
}
