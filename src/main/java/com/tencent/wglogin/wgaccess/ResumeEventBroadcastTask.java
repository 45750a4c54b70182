/*
 * Re-registers the instance's listener through registerChannelListener, reading mConnectService
 * directly instead of via getConnectService. A null service causes a caught exception and a log
 * line.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class ResumeEventBroadcastTask implements Runnable {

    final WGAccessInstance instance;

    ResumeEventBroadcastTask(WGAccessInstance wgAccessInstance) {
        instance = wgAccessInstance;
    }

    @Override
    public void run() {
        try {
            instance.mConnectService.registerChannelListener(instance.mIWGAccessListener);
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", "resumeEventBroadCast failed. "
                    + e.getLocalizedMessage());
        }
    }
}
