/*
 * Delegate for a session's boolean flag that passes every assigned value, even an unchanged one,
 * to VoiceRoomSession.updateFlag for that session.
 */
package com.tencent.wetalk.main.voice

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class SessionFlagDelegate(
        private val owner: Any,
        initialValue: Boolean,
        private val session: VoiceRoomSession
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        VoiceRoomSession.updateFlag(session, newValue)
    }
}
