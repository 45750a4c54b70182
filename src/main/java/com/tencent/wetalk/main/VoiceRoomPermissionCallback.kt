/*
 * Carries a pending voice room join while permissions are requested. onGranted connects the
 * activity to the saved guild, channel and room, and proceed asks for the voice permissions again.
 */
package com.tencent.wetalk.main

import android.support.v4.app.ActivityCompat

import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo

import java.lang.ref.WeakReference

import unnamed.PermissionCallback

internal class VoiceRoomPermissionCallback(
        target: MainActivity,
        private val guildInfo: GuildInfo,
        private val channelInfo: ChannelInfo,
        private val room: LegoRoom?) : PermissionCallback {

    /**
     * Held weakly, so the callback does not keep a finished activity alive; both methods do
     * nothing once it is collected.
     */
    private val targetRef = WeakReference(target)

    override fun onGranted() {
        targetRef.get()?.connectVoiceRoom(guildInfo, channelInfo, room)
    }

    override fun proceed() {
        targetRef.get()?.let {
            ActivityCompat.requestPermissions(it, VoiceRoomPermissions.permissions, VoiceRoomPermissions.requestCode)
        }
    }
}
