/*
 * Cache categories that CacheCleanerFactory maps to items; CacheManager leaves out LOGIN_ABOUT.
 */
package com.tencent.wetalk.minepage.cache;

public enum CacheType {
    EXTERNAL_CACHE,
    EXTERNAL_FILE,
    SDCARD_CACHE,
    INTERNAL_CACHE,
    SHARED_PREFS,
    LOGIN_ABOUT
}
