/*
 * Hooks a picker's custom layout so that its finish view gets a GangUpRetryClickListener built
 * around this binder.
 */
package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.bigkoo.pickerview.listener.CustomListener

internal class GangUpSheetFinishBinder(val owner: GangUpCreateVoiceFragment): CustomListener {
    override fun customLayout(view: View) {
        view.findViewById<TextView>(ViewIds.finish).setOnClickListener(GangUpRetryClickListener(this))
    }
}
