// Stand-in for the maker's location SDK: how often and how finely to locate.
package com.tencent.map.geolocation;

/**
 * Only stores its settings; nothing here reads them, unlike the location SDK, which locates by
 * them.
 */
public class TencentLocationRequest {
    private long interval;
    private int requestLevel;
    private boolean allowCache = true;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }
}
