/*
 * Reacts to connection-state changes of the bar's session. On Disconnected it looks up why the
 * session dropped and shows a toast naming the cause, using the channel name when the session is a
 * guild-channel session. Guild-level removals show no toast. Every other state, and any path that
 * shows a toast, ends by recomputing the bar's visibility.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

final class ConnectionStateObserver<T> implements Observer<VoiceBaseSession.ConnectionState> {

    final VoiceBarViewModel viewModel;
    final VoiceBarFragment fragment;

    @Override
    public final void onChanged(VoiceBaseSession.ConnectionState connectionState) {
        if (connectionState == VoiceBaseSession.ConnectionState.Disconnected) {
            VoiceBaseSession value = this.viewModel.getSessionLiveData().getValue();
            // With no session, or no recorded reason, the observer returns early, so the bar's
            // visibility is not recomputed on this path.
            if (value == null) {
                return;
            }
            Intrinsics.checkExpressionValueIsNotNull(value, "currentSession.value ?: return@Observer");
            VoiceBaseSession.DisconnectReason disconnectReason = value.getDisconnectReason();
            if (disconnectReason == null) {
                return;
            }
            String channelName;
            // A non-guild session gets a fixed literal instead of a channel name, and that literal
            // fills the same format slot.
            if (value instanceof GuildMemberListLoader) {
                channelName = ((GuildMemberListLoader) value).getChannelInfo().channelName;
            } else {
                channelName = "用户";
            }
            String string;
            // Each listed reason maps to one message, and reasons not listed fall back to the
            // generic disconnected text.
            switch (disconnectReason) {
                // Guild-level removals show no toast here and skip the visibility update
                case KickedOutOfGuild:
                case GuildAlreadyQuited:
                case BannedOutOfGuild:
                    return;
                case KickedOutOfChannel:
                    string = this.fragment.getString(R.string.user_kicked_out_of_voice_channel, channelName);
                    break;
                case KickedOutByOtherClient:
                    string = this.fragment.getString(R.string.voice_kick_out_tips);
                    break;
                case ChannelDeleted:
                    string = this.fragment.getString(R.string.channel_is_deleted, channelName);
                    break;
                default:
                    string = this.fragment.getString(R.string.voice_disconnected);
                    break;
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "when (disconnectReason) …  }\n                    }");
            CommonToast.showToast(string);
        }
        // This runs for every state other than Disconnected, and after a toast, so any state
        // change shows or hides the bar according to the user-visible hint.
        VoiceBarFragment.applyVisibility(this.fragment, this.fragment.getUserVisibleHint());
    }

    ConnectionStateObserver(VoiceBarViewModel voiceBarViewModel, VoiceBarFragment voiceBarFragment) {
        this.viewModel = voiceBarViewModel;
        this.fragment = voiceBarFragment;
    }
}
