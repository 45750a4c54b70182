/*
 * Gates joining a voice room on microphone, phone state and storage permissions.
 * connectVoiceRoomWithPermissionCheck connects at once when all of them are held. Otherwise it
 * saves a callback with the join details and requests them under REQUEST_CODE_VOICE. The
 * activity's permission result must then be passed to onRequestPermissionsResult. That method runs
 * the saved callback only if every permission was granted, and clears the callback either way.
 */
package com.tencent.wetalk.main

import android.Manifest
import android.support.v4.app.ActivityCompat

import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

import unnamed.PermissionCallback
import permissions.dispatcher.PermissionUtils

object VoiceRoomPermissions {
    /**
     * 语音房间相关
     */
    private const val REQUEST_CODE_VOICE = 13
    private val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Only one pending request is kept; a second check before the result arrives replaces the
     * first.
     */
    private var pendingCallback: PermissionCallback? = null

    val permissions: Array<String>
        get() {
            return PERMISSIONS
        }

    val requestCode: Int
        get() {
            return REQUEST_CODE_VOICE
        }

    /**
     * 已有权限时直接连接语音房间,否则先申请权限
     */
    fun MainActivity.connectVoiceRoomWithPermissionCheck(guildInfo: GuildInfo, channelInfo: ChannelInfo, room: LegoRoom?) {
        if (PermissionUtils.hasPermissions(this, *PERMISSIONS)) {
            connectVoiceRoom(guildInfo, channelInfo, room)
        } else {
            pendingCallback = VoiceRoomPermissionCallback(this, guildInfo, channelInfo, room)
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE_VOICE)
        }
    }

    /**
     * 处理语音房间权限申请的结果
     */
    fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_VOICE -> {
                if (PermissionUtils.allGranted(*grantResults)) {
                    pendingCallback?.onGranted()
                } else {
                    onVoicePermissionsDenied()
                }
                // Cleared on denial too, so a stale join never runs on a later grant.
                pendingCallback = null
            }
        }
    }
}
