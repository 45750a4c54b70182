/*
 * Property delegate for a session's AudioControl that releases the previous control after every
 * assignment; a null old value releases nothing, and reassigning the same instance still releases
 * it.
 */
package com.tencent.wetalk.main.voice

import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class CallbackDelegate(
        private val owner: Any,
        initialValue: VoiceRoomSession.AudioControl?
) : ObservableProperty<VoiceRoomSession.AudioControl?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: VoiceRoomSession.AudioControl?, newValue: VoiceRoomSession.AudioControl?) {
        oldValue?.release()
    }
}
