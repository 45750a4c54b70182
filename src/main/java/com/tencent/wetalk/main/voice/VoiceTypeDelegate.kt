/*
 * Delegate for a session's voice type that calls VoiceRoomSession.applyVoiceType after every
 * assignment, with the property already updated, even when the value is unchanged.
 */
package com.tencent.wetalk.main.voice

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class VoiceTypeDelegate(
        private val owner: Any,
        initialValue: VoiceRoomSession.VoiceType,
        private val session: VoiceRoomSession
) : ObservableProperty<VoiceRoomSession.VoiceType>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: VoiceRoomSession.VoiceType, newValue: VoiceRoomSession.VoiceType) {
        VoiceRoomSession.applyVoiceType(session)
    }
}
