/*
 * Reacts only to the kick-user channel state: it marks the session not prepared, closes the
 * channel, flags a pending resume, and reports KICK_OUT to the auth provider if one is set.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.StateListener;

class ChannelStateListener implements StateListener{

	final AccessManager manager;
	
	ChannelStateListener(final AccessManager manager){
		this.manager = manager;
	}
	
	@Override
	public void onChannelState(StateListener.ChannelState csd) {
		if(csd == StateListener.ChannelState.ChannelState_KickUser){
			manager.logger.info("receive channel state kick user");
			manager.getSessionManager().onChannelNotPrepared();
			manager.getChannel().close();
			manager.pendingResume = true;
			if(manager.authProvider != null){
				manager.authProvider.onAuthFailure(AuthProvider.AuthError.KICK_OUT, manager.resumeListener);
			}
		}
	}
}
