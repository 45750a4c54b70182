/*
 * Keeps the fragment's topics MediatorLiveData fed from the member list of whichever voice session
 * is assigned to the delegated property. It stops following the member list of the session that
 * was replaced.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.MediatorLiveData

import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.base.VoiceBaseSession

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VoiceMemberListBinding(voiceSession: VoiceBaseSession?, initialValue: VoiceBaseSession?, private val holder: MainMenuFragment) : ObservableProperty<VoiceBaseSession?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VoiceBaseSession?, newValue: VoiceBaseSession?) {
        // Moves the merged member list from the old session's source to the new one
        val channelLiveData = holder.topicsLiveData
        // The removal comes before the add, so assigning the same session again does not make
        // addSource throw over a second, different forwarder for the same source.
        oldValue?.getMemberList()?.let { channelLiveData.removeSource(it) }
        newValue?.getMemberList()?.let { channelLiveData.addSource(it, ChannelListLiveDataForwarder(channelLiveData)) }
    }
}
