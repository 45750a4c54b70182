package com.tencent.wetalk.core;

/**
 * Written from its one caller, MainActivity.onDestroy. No code in the tree hands it anything to
 * hold, so release() has nothing to free.
 */
public class CoreManager {
    private static final CoreManager instance = new CoreManager();

    public static CoreManager getInstance() {
        return instance;
    }

    public void release() {
    }
}
