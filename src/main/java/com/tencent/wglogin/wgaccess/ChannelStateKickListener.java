/*
 * Handles a server kick on the channel. On KickUser it stops the channel, closes the connection,
 * marks the manager kicked out and asks the listener to re-authenticate with the stored kickout
 * data. Other states are ignored.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ChannelStateReceiver;

class ChannelStateKickListener implements ChannelStateReceiver {
    final AccessManager manager;

    ChannelStateKickListener(AccessManager accessManager) {
        manager = accessManager;
    }

    @Override
    public void onChannelStateChanged(State channelState) {
        if (channelState == State.ChannelState_KickUser) {
            manager.logger.info("receive channel state kick user");
            manager.getChannel().stop();
            manager.getConnection().close();
            // KickoutResumeListener reads this flag to resume the connector once a new auth is
            // created.
            manager.kickedOut = true;

            if (manager.listener != null) {
                manager.listener.onAuthRequired(WGAccessAuthProvider.Reason.KICK_OUT, manager.kickoutData);
            }
        }
    }
}
