package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import unnamed.ViewBinder

class FinishButtonBinder(
    val picker: ModePicker
) : ViewBinder {
    
    override fun bind(parent: View) {
        // The finish button reloads through a listener that holds this binder and so reaches its
        // picker.
        parent.findViewById<TextView>(ViewIds.finish)
            .setOnClickListener(GangUpReloadClickListener(this))
    }
}
