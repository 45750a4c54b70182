/*
 * Keeps one shared list of cache items, built once from five cache types, and either sums their
 * sizes or clears each of them. It also turns a byte total into the label shown to the user.
 */
package com.tencent.wetalk.minepage.cache;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class CacheManager {
    public static final CacheManager INSTANCE;
    /**
     * Filled only in the static block below; LOGIN_ABOUT is not in that list, so it never gets an
     * item here.
     */
    private static final List<CacheItem> items = new ArrayList<>();

    private CacheManager() {
    }

    static {
        INSTANCE = new CacheManager();
        for (CacheType t : CollectionsKt.listOf(new CacheType[]{
                CacheType.EXTERNAL_CACHE, CacheType.EXTERNAL_FILE, CacheType.SDCARD_CACHE,
                CacheType.INTERNAL_CACHE, CacheType.SHARED_PREFS})) {
            items.add(CacheCleanerFactory.INSTANCE.create(t));
        }
    }

    public final void clearAll() {
        for (CacheItem item: items) {
            item.clear();
        }
    }

    /**
     * Asks each item for its size on every call, so the total reflects the disk at call time
     * rather than a cached figure.
     */
    public final long totalSize() {
        long total = 0L;
        for (CacheItem item: items) {
            total += item.size();
        }
        return total;
    }

    /**
     * The callback is optional; when given, it receives false below the threshold and true
     * otherwise, before the label is returned.
     */
    public final String describeSize(long size, Function1<? super Boolean, Unit> callback) {
        float cacheSize = (float)size;
        String str;
        // Less than 1 MB counts as no cache
        if (cacheSize < 1048576.0f) {
            if (callback != null) {
                callback.invoke(false);
            }
            str = "无缓存";
        } else {
            if (callback != null) {
                callback.invoke(true);
            }
            // Example: 1572864 bytes gives 1572864 / 1024 / 1024 = 1.5, formatted with at most one
            // decimal as 1.5MB.
            str = "可清理(" + new DecimalFormat("#.#").format(cacheSize / 1024.0f / 1024.0f) + "MB)";
        }
        return str;
    }
}
