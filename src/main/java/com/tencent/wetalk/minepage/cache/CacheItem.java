/*
 * Contract for one cache source that can report its size and be emptied.
 */
package com.tencent.wetalk.minepage.cache;

public interface CacheItem {
    long size();

    void clear();
}
