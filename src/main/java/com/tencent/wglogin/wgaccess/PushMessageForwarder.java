/*
 * Adapts the channel's PushMessageReceiver callback to a BusinessMessageReceiver. Each push is
 * handed on with its business type and body, and with a fixed subtype of 0.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.PushMessage;
import com.tencent.wglogin.connect.PushMessageReceiver;

class PushMessageForwarder implements PushMessageReceiver {
    final BusinessMessageReceiver receiver;

    PushMessageForwarder(BusinessMessageReceiver businessMessageReceiver) {
        receiver = businessMessageReceiver;
    }

    @Override
    public void onPushMessage(PushMessage pushMessage) {
        receiver.onMessage(pushMessage.getBusinessType(), 0, pushMessage.getBody());
    }
}
