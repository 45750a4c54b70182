/*
 * Resumes a voice room launch after the permission step, holding the fragment weakly so a pending
 * callback does not keep it alive; both actions do nothing once the fragment is gone.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.gangup.LegoRoom
import unnamed.PermissionCallback
import java.lang.ref.WeakReference

internal class VoiceRoomLaunchCallback(
        target: ChannelChatFragment,
        private val voiceChannelId: String,
        private val legoRoom: LegoRoom
) : PermissionCallback {
    private val weakTarget = WeakReference(target)
    override fun onGranted() {
        weakTarget.get()?.launchVoiceRoom(voiceChannelId, legoRoom)
    }

    override fun proceed() {
        // Requests the same permissions again with the shared request code, so the result returns
        // to the same handler.
        weakTarget.get()?.requestPermissions(VoiceRoomPermissions.getVoicePermissions(), VoiceRoomPermissions.getRequestCode())
    }
}
