package com.tencent.wetalk.main.voice

import kotlin.reflect.KProperty
import unnamed.Uq

class SessionFlagDelegate(
        private val owner: Any,
        initialValue: Boolean,
        private val session: VoiceRoomSession
) : Uq<Boolean>(initialValue) {

    override fun a(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only the new value is forwarded to the session; the old one is ignored.
        VoiceRoomSession.updateFlag(session, newValue)
    }
}
