/*
 * Delegate for the current voice session. On each assignment it unregisters callbacks from a
 * replaced session that is not connected, then republishes the new value.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.helper.asMutable
import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class CurrentSessionDelegate(
        private val owner: Any,
        initialValue: VoiceRoomSession?
) : ObservableProperty<VoiceRoomSession?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: VoiceRoomSession?, newValue: VoiceRoomSession?) {
        if (oldValue?.isConnected() == false) {
            // disable old session if it's not connected.
            oldValue.unregisterEventCallbacks()
        }

        // setValue updates currentLiveData synchronously, which LiveData allows only on the main
        // thread; the ?. skips the update when asMutable gives null.
        VoiceRoomSession.currentLiveData.asMutable()?.setValue(newValue)
    }
}
