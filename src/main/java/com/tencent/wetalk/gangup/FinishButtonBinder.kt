package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.bigkoo.pickerview.listener.CustomListener

class FinishButtonBinder(
    val activity: GangUpMainActivity
) : CustomListener {
    
    override fun customLayout(parent: View) {
        // The finish button reloads through a listener that holds this binder and so reaches its
        // activity's picker.
        parent.findViewById<TextView>(ViewIds.finish)
            .setOnClickListener(GangUpReloadClickListener(this))
    }
}
