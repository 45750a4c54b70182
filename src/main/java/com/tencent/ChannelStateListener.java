package com.tencent;

import com.tencent.wglogin.connect.StateListener;

/**
 * Keeps WGSessionManager's view of the long connection's state, which isAuthorized reads.
 */
class ChannelStateListener implements StateListener {
    @Override
    public void onChannelState(ChannelState state) {
        WGSessionManager.channelState = state;
    }
}
