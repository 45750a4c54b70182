package com.tencent;

import com.tencent.wglogin.wgaccess.ChannelBinder;

/**
 * Hands every push of the registered business types to BroadcastCenter to decode and dispatch.
 */
class NotifyDispatcher extends ChannelBinder {
    final BroadcastCenter center;

    NotifyDispatcher(BroadcastCenter center, int[] types) {
        super(types);
        this.center = center;
    }

    @Override
    protected void onReceivePushMessage(int cmd, int subcmd, byte[] data) {
        center.dispatchPush(cmd, data);
    }
}
