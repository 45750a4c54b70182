/*
 * Logs an info line, then registers the message receiver stub through the service's
 * registerStateListener. Every Exception is caught, including runtime ones, so a failed
 * registration shows up only in the error log.
 */
package com.tencent.wglogin.wgaccess;

import unnamed.Logger3;

class RegisterMessageReceiverTask implements Runnable {

    final WGAccessInstance instance;
    final WGAccessInstance.MessageReceiverStub receiver;

    RegisterMessageReceiverTask(WGAccessInstance wgAccessInstance, WGAccessInstance.MessageReceiverStub mrb) {
        instance = wgAccessInstance;
        receiver = mrb;
    }

    @Override
    public void run() {

        try {
            Logger3.info("WGAccessInstance", "registerMessageReceiver 03");
            instance.getConnectService().registerStateListener(receiver);
        } catch (Exception e) {
            Logger3.error("WGAccessInstance", e.getMessage());
        }
    }
}
