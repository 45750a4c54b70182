/*
 * Reacts to voice connection state changes for the voice bar. On Disconnected it reads the
 * session's disconnect reason and shows an alert chosen by that reason, naming the channel where
 * the text has a slot. The final visibility update runs only when the method does not return
 * early.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.voice.VoiceRoomSession.ConnectionState
import com.tencent.wetalk.main.voice.VoiceRoomSession.DisconnectReason

internal class VoiceBarStateObserver(
        private val viewModel: VoiceBarViewModel,
        private val fragment: VoiceBarFragment
) : Observer<ConnectionState> {
    override fun onChanged(connectionState: ConnectionState?) {
        // Only Disconnected can raise an alert; every other state goes straight to the visibility
        // update.
        if (connectionState == ConnectionState.Disconnected) {
            val voiceRoomSession = viewModel.sessionData.value ?: return
            val reason = voiceRoomSession.disconnectReason ?: return
            val channelName = voiceRoomSession.channelInfo.channelName
            // A missing session, a missing reason, or a guild-related reason returns from
            // onChanged, so updateVisibility is skipped in those cases.
            val message = when (reason) {
                DisconnectReason.KickedOutOfGuild,
                DisconnectReason.BannedOutOfGuild,
                DisconnectReason.GuildAlreadyQuited -> return
                DisconnectReason.ChannelDeleted -> fragment.getString(R.string.channel_is_deleted, channelName)
                DisconnectReason.KickedOutByOtherClient -> fragment.getString(R.string.voice_kick_out_tips)
                DisconnectReason.KickedOutOfChannel -> fragment.getString(R.string.user_kicked_out_of_voice_channel, channelName)
                else -> fragment.getString(R.string.voice_disconnected)
            }
            AlertHelper.show(message)
        }
        fragment.updateVisibility(fragment.userVisibleHint)
    }
}
