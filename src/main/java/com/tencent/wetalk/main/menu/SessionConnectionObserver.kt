/*
 * Delegate behind MenuFragment's session property. After each assignment, it detaches the old
 * session's connection-state LiveData from the fragment's mediator and attaches the new session's,
 * so the mediator follows one session only.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.MediatorLiveData
import com.tencent.wetalk.main.voice.VoiceRoomSession
import unnamed.ObservableProperty
import kotlin.reflect.KProperty

class SessionConnectionObserver(initialValue: VoiceRoomSession?, val menuFragment: MenuFragment) : ObservableProperty<VoiceRoomSession?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: VoiceRoomSession?, newValue: VoiceRoomSession?) {
        // The cast holds because the field is created as a MediatorLiveData.
        val stateMediator = menuFragment.connectionStateLiveData as MediatorLiveData<VoiceRoomSession.ConnectionState>
        oldValue?.connectionState?.let {
            stateMediator.removeSource(it)
        }
        newValue?.connectionState?.let {
            stateMediator.addSource(it, VoiceConnectionStateObserver(stateMediator))
        }
    }
}
