/*
 * Turns a service event code into a local broadcast on the application context: 1 sends
 * WGACCESS_KICK_OFF, 2 sends WGACCESS_INVALID_TOKEN, and any other code sends nothing.
 * AccessEventListener.onNotify posts it to the main looper.
 */
package com.tencent.wglogin.wgaccess;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class KickOffBroadcastTask implements Runnable {

    final WGAccessInstance.AccessEventListener listener;
    final int action;

    KickOffBroadcastTask(final WGAccessInstance.AccessEventListener outer, final int xxaction) {
        listener = outer;
        action = xxaction;
    }

    @Override
    public void run() {
        if(action == 1){
            LocalBroadcastManager.getInstance(listener.accessInstance.sApp).sendBroadcast(new Intent(WGAccessInstance.WGACCESS_KICK_OFF));
        }else if(action == 2){
            LocalBroadcastManager.getInstance(listener.accessInstance.sApp).sendBroadcast(new Intent(WGAccessInstance.WGACCESS_INVALID_TOKEN));
        }
    }

}
