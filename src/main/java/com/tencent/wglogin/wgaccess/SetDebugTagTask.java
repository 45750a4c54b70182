/*
 * Passes the instance's isDebug flag and the stored tag to the service's authorize call; any
 * exception is logged by message and swallowed.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class SetDebugTagTask implements Runnable {

    final WGAccessInstance instance;
    final String tag;

    SetDebugTagTask(WGAccessInstance wgAccessInstance, String aTag) {
        instance = wgAccessInstance;
        tag = aTag;
    }

    @Override
    public void run() {
        try {
            instance.getConnectService().authorize(instance.isDebug, tag);
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
