/*
 * When run, converts the stored integer code with ChannelState.fromCode and passes the result to
 * the stub's channel state receiver.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.StateListener;

class NotifyStateChangedTask implements Runnable {

    final WGAccessInstance.ChannelStateStub holder;
    final int state;

    NotifyStateChangedTask(WGAccessInstance.ChannelStateStub csh, int aState) {
        holder = csh;
        state = aState;
    }

    @Override
    public void run() {
        holder.channelStateReceiver.onChannelState(StateListener.ChannelState.fromCode(state));
    }
}
