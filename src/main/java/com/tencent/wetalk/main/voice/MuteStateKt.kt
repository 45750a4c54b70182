/*
 * Observes this member's channel mute state forever; the observer holds the member only through a
 * WeakReference, so the member can still be collected.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.channel.ChannelMuteLiveData
import java.lang.ref.WeakReference

fun VoiceRoomMember.observeMuteState() {
    val weakRef = WeakReference(this)
    val channelMuteLiveData = ChannelMuteLiveData(userId, channelId, guildId)
    channelMuteLiveData.observeForever(VoiceMemberConnectionObserver(channelMuteLiveData, weakRef))
}
