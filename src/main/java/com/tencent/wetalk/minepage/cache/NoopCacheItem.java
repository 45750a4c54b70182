/*
 * Cache item with nothing behind it: size is always zero and clear does nothing.
 */
package com.tencent.wetalk.minepage.cache;

public final class NoopCacheItem extends CacheCleaner {
    @Override
    public long size() {
        return 0L;
    }

    @Override
    public void clear() {
    }
}
