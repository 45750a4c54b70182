/*
 * The one StateListener that SocketClient registers with WGAccessInstance. It relays each channel
 * state to every receiver in SocketClient's set, in the order they were added.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.connect.StateListener;

final class ChannelStateDispatcher implements StateListener {
    public static final ChannelStateDispatcher INSTANCE = new ChannelStateDispatcher();

    @Override
    public final void onChannelState(StateListener.ChannelState state) {
        // The live set is iterated, so a listener must not add or remove receivers from inside
        // onChannelState.
        for (Object listener : SocketClient.getReceivers(SocketClient.INSTANCE)) {
            ((StateListener) listener).onChannelState(state);
        }
    }
}
