/*
 * Property delegate for a session's connected flag that reacts to each assignment. True reports
 * the connection to VoiceRoomSession, while false or null tidies up the session's callbacks, state
 * and mic request.
 */
package com.tencent.wetalk.main.voice

import com.tencent.wetalk.helper.asMutable
import kotlin.reflect.KProperty
import kotlin.properties.ObservableProperty

class ConnectionDelegate(
        private val owner: Any,
        initialValue: Boolean?,
        private val session: VoiceRoomSession
) : ObservableProperty<Boolean?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
        if (newValue == true) {
            VoiceRoomSession.onConnected(session)

            // A first connection that starts from null skips this refresh.
            if (oldValue == false) {
                // from false to true
                VoiceRoomSession.refreshChannelInfo(session, true)
            }
        } else {
            if (session != VoiceRoomSession.current) {
                // unregister callbacks of other disconnected session
                session.unregisterEventCallbacks()
            }
            // Only a Disconnected state is moved to Idle with its reason cleared; any other state
            // is left as it is.
            if (session.connectionState.value == VoiceRoomSession.ConnectionState.Disconnected) {
                VoiceRoomSession.setDisconnectReason(session, null)
                VoiceRoomSession.mutableConnectionState(session).setValue(VoiceRoomSession.ConnectionState.Idle)
            }
            // The mic request status is cleared on every disconnect; if asMutable returns null,
            // the !! throws.
            session.getMicRequestStatus().asMutable()!!.setValue(null)
        }
    }
}
