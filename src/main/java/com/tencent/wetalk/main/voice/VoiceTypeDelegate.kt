package com.tencent.wetalk.main.voice

import kotlin.reflect.KProperty
import unnamed.Uq

class VoiceTypeDelegate(
        private val owner: Any,
        initialValue: VoiceRoomSession.VoiceType,
        private val session: VoiceRoomSession
) : Uq<VoiceRoomSession.VoiceType>(initialValue) {

    override fun a(property: KProperty<*>, oldValue: VoiceRoomSession.VoiceType, newValue: VoiceRoomSession.VoiceType) {
        // Neither value is passed on; the voice type is reapplied from the session itself.
        VoiceRoomSession.applyVoiceType(session)
    }
}
