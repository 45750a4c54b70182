/*
 * Opens external URLs through a view intent and joins a guild voice channel for a game room,
 * reporting each outcome to ReportClient. canOpenUrl and openUrl both use buildViewIntent, so they
 * give the same answer for the same URL. launchGame suspends while it loads the guild info, picks
 * or builds the channel info and connects a voice session. It then either shows an alert and
 * returns false, or opens VoiceGuildActivity and returns true.
 */
package com.tencent.wetalk.gangup

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tencent.IMException
import com.tencent.gpframework.error.BaseErrorException
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity
import com.tencent.wetalk.main.voice.VoiceSessionProvider
import com.tencent.wetalk.repository.GuildInfoRepo
import org.jetbrains.anko.startActivity

object GangUpLauncher {

    /**
     * Returns true when some installed activity can handle ACTION_VIEW for the parsed URL. Nothing
     * is started or reported here.
     */
    fun canOpenUrl(context: Context, url: String): Boolean {
        return buildViewIntent(url).resolveActivity(context.packageManager) != null
    }

    fun openUrl(context: Context, url: String): Boolean {
        val intent = buildViewIntent(url)
        // The game result is reported true only after the activity has been started. It is
        // reported false when no activity can handle the URL.
        return if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            ReportClient.reportGameResult(true)
            true
        } else {
            ReportClient.reportGameResult(false)
            false
        }
    }

    suspend fun launchGame(context: Context, guildId: String, channelId: String, room: LegoRoom, cachedInfo: ChannelInfo? = null): Boolean {
        // Only BaseErrorException is turned into false here, with no report sent. A null result
        // makes the !! throw instead, and that exception reaches the caller.
        val guildInfo = try {
            GuildInfoRepo.awaitData(guildId)!!
        } catch (e: BaseErrorException) {
            return false
        }
        // A cachedInfo passed in is used as it is. Otherwise a ChannelInfo is built from the two
        // ids, with the room name as channel name and channelType 1.
        val channelInfo = cachedInfo ?: ChannelInfo().apply {
            this.channelId = channelId
            this.guildId = guildId
            channelName = room.roomName
            channelType = 1
            this.guildId = guildId
        }
        val session = VoiceSessionProvider.obtainSession(guildInfo, channelInfo, room)
        // join() waits for the connect call to finish, so getLastError reflects this attempt.
        session.connect().join()
        // A last error after connecting counts as failure; IMException code 11 gets the
        // member-limit message.
        val delegate = session.getLastError()
        if (delegate != null) {
            ReportClient.reportVoiceRoomResult(channelInfo.channelId, false)
            AlertHelper.showAlert(if (delegate is IMException && delegate.code == 11) {
                context.getString(R.string.voice_member_reach_maximum_limit)
            } else {
                ErrorViewHelper.resolveMessage(context, delegate, context.getString(R.string.connect_voice_server_failed))
            })
            return false
        } else {
            // The room, guild info and channel info reach VoiceGuildActivity as extras under these
            // three keys.
            context.startActivity<VoiceGuildActivity>(
                    "guild_info" to guildInfo,
                    "channel_info" to channelInfo,
                    "lego_room" to room)
        }
        // Success is reported only after the voice channel activity has been started.
        ReportClient.reportVoiceRoomResult(channelInfo.channelId, true)
        return true
    }

    private fun buildViewIntent(url: String) =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))

}
