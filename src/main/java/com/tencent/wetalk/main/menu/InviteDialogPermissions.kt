package com.tencent.wetalk.main.menu

import permissions.dispatcher.PermissionUtils

/**
 * The voice permission step of InviteDialog: joining the invited voice room needs the same
 * permissions as connecting to a guild's voice channel (VoicePermissionHelper).
 */
private const val REQUEST_CONNECT_VOICE = 18
private val PERMISSIONS_CONNECT_VOICE = arrayOf("android.permission.RECORD_AUDIO",
        "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
private var pendingRoomId: Long? = null

fun InviteDialog.requestVoicePermissionWithConnectVoice(roomId: Long) {
    if (PermissionUtils.hasSelfPermissions(requireContext(), *PERMISSIONS_CONNECT_VOICE)) {
        joinVoiceRoom(roomId)
    } else {
        pendingRoomId = roomId
        requestPermissions(PERMISSIONS_CONNECT_VOICE, REQUEST_CONNECT_VOICE)
    }
}

fun InviteDialog.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_CONNECT_VOICE) return
    val roomId = pendingRoomId
    pendingRoomId = null
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        roomId?.let { joinVoiceRoom(it) }
    } else {
        onVoicePermissionDenied()
    }
}
