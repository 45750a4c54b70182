/*
 * Keeps the fragment's member-state MediatorLiveData fed from whichever voice session is currently
 * assigned to the delegated property, and stops following the session that was replaced.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.MediatorLiveData

import com.tencent.wetalk.main.voice.base.VoiceBaseSession

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ConnectionStateBinding(voiceSession: VoiceBaseSession?, initialValue: VoiceBaseSession?, private val holder: MainMenuFragment) : ObservableProperty<VoiceBaseSession?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: VoiceBaseSession?, newValue: VoiceBaseSession?) {
        // Moves the merged connection state from the old session's source to the new one
        val force = holder.memberStateLiveData
        // The old source is removed before the new one is added. If the same session is assigned
        // again, adding it without removing it first would make addSource throw, because a new
        // forwarder is a different observer.
        oldValue?.getConnectionState()?.let { force.removeSource(it) }
        newValue?.getConnectionState()?.let { force.addSource(it, ChannelLiveDataForwarder(force)) }
    }
}
