/*
 * Handles a back press in a voice activity. It checks the overlay permission on the main thread
 * and reports the room status for the current session. It then either refreshes the float window
 * and finishes, or shows a tip and disconnects.
 */
package com.tencent.wetalk.main.voice.base

import com.tencent.wetalk.main.voice.VoiceFloatWindowHelper
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RoomStatusEvent
import unnamed.ScreenLayoutSelector
import unnamed.CommonToast

internal suspend fun VoiceBaseActivity.confirmBackPress() {
    // The permission result goes into the status event and also chooses the exit path below.
    val hasPermission = withContext(Dispatchers.Main) { drawOverlayPermissionCoroutine() }
    val session = viewModel.getSession().value
    session?.also {
        // Only guild and personal sessions send an event. Any other session, or a null one, sends
        // nothing but still reaches the permission branch.
        when (it) {
            is GuildMemberListLoader -> {
                RoomStatusEvent(
                    it.channelInfo.channelId,
                    RoomStatusEvent.RoomType.Guild,
                    0,
                    hasPermission
                ).send()
            }
            is PersonalVoiceViewModel -> {
                // Personal rooms send the show id as text and fall back to game id 0 without game
                // info. Guild rooms always send 0.
                RoomStatusEvent(
                    it.userChannelInfo.showId.toString(),
                    RoomStatusEvent.RoomType.Personal,
                    it.userChannelInfo.gameInfo?.gameId ?: 0,
                    hasPermission
                ).send()
            }
            else -> Unit
        }
    }
    if (hasPermission) {
        VoiceFloatWindowHelper.refreshFloatWindow()
        finish()
    } else {
        // The activity stays open here. The tip comes from the layout strategy, and the session is
        // read again before being disconnected.
        CommonToast.showToast(getString(ScreenLayoutSelector.INSTANCE.selectStrategy().tipResId))
        viewModel.getSession().value?.disconnect()
    }
}
