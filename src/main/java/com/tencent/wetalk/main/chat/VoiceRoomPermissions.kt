/*
 * Gates the voice room launch on record-audio, phone-state and storage permissions. When all are
 * held, the fragment launches at once; otherwise a callback is stored in shared singleton state
 * and the permissions are requested. The fragment must forward its permission result to
 * onRequestPermissionsResult, which launches only if every permission was granted and then clears
 * the stored callback.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.gangup.LegoRoom
import unnamed.PermissionCallback
import permissions.dispatcher.PermissionUtils

object VoiceRoomPermissions {
    private val VOICE_PERMISSIONS = arrayOf("android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE")
    private val REQUEST_CODE = 2
    /**
     * Only one launch can be pending, and a second request before the result arrives replaces the
     * first.
     */
    private var pendingCallback: PermissionCallback? = null
    @JvmStatic
    fun getVoicePermissions(): Array<String> {
        return VOICE_PERMISSIONS
    }

    @JvmStatic
    fun getRequestCode(): Int {
        return REQUEST_CODE
    }

    @JvmStatic
    fun connectVoiceRoomAndLaunchGameWithPermissionCheck(target: ChannelChatFragment,
                                                         voiceChannelId: String,
                                                         legoRoom: LegoRoom) {
        val activity = target.activity
        if (PermissionUtils.hasPermissions(activity, *VOICE_PERMISSIONS)) {
            target.launchVoiceRoom(voiceChannelId, legoRoom)
        } else {
            pendingCallback = VoiceRoomLaunchCallback(target, voiceChannelId, legoRoom)
            target.requestPermissions(VOICE_PERMISSIONS, REQUEST_CODE)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: ChannelChatFragment,
                                   requestCode: Int,
                                   grantResults: IntArray) {
        // Results with other request codes leave the pending callback in place.
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.allGranted(*grantResults)) {
                pendingCallback?.onGranted()
            }
            // Cleared even on denial, so a later grant for this code cannot launch a stale
            // request.
            pendingCallback = null
        }
    }
}
