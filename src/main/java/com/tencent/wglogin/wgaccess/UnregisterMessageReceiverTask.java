/*
 * Logs an info line, then removes the message receiver stub through the service's
 * unregisterStateListener. Every Exception is caught and only its message is logged, so a failed
 * removal stops at the log.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class UnregisterMessageReceiverTask implements Runnable {

    final WGAccessInstance instance;
    final WGAccessInstance.MessageReceiverStub receiver;

    UnregisterMessageReceiverTask(WGAccessInstance wgAccessInstance, WGAccessInstance.MessageReceiverStub mrb) {
        instance = wgAccessInstance;
        receiver = mrb;
    }

    @Override
    public void run() {

        try {
            Logger3.info("WGAccessInstance", "unregisterMessageReceiver 04");
            instance.getConnectService().unregisterStateListener(receiver);
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
