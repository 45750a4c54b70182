/*
 * Reacts to channel state changes reported through the login connection's StateListener. Only a
 * successful authorization does anything: it tells the chat fragment's voice panel to skip
 * auto-play. Every other state is ignored.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel;
import com.tencent.wglogin.connect.StateListener;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeStateListener implements StateListener {
    final ChannelChatFragment chatFragment;

    @Override
    public void onChannelState(StateListener.ChannelState stateCode) {
        // A null state fails this parameter check before any comparison is made.
        Intrinsics.checkParameterIsNotNull(stateCode, "stateCode");
        if (stateCode == StateListener.ChannelState.ChannelState_AuthorizeSucceed) {
            ChannelVoicePanel voicePanel = this.chatFragment.getVoiceWebView();
            // The voice panel may not exist yet; a null panel skips the call.
            if (voicePanel != null) {
                voicePanel.setSkipAutoPlay(true);
            }
        }
    }

    AuthorizeStateListener(ChannelChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }
}
