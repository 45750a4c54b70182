/*
 * Observes mic request results and shows an alert only when a resource reports false data; null
 * resources, true data and null data show nothing.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.model.Resource

class MicErrorObserver(private val activity: VoiceRoomActivity,
                              private val otherActivity: VoiceRoomActivity): Observer<Resource<Boolean>> {

    override fun onChanged(resource: Resource<Boolean>?) {
        if (resource?.data == false) {
            // An attached error selects the network error message; false data with no error
            // selects the generic failure string.
            val id = if (resource.error != null) {
                R.string.require_mic_network_error
            } else {
                R.string.require_mic_failed
            }
            AlertHelper.show(activity.getString(id))
        }
    }
}
