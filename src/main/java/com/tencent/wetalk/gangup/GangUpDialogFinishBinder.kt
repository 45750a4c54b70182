package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import unnamed.OnBindListener

internal class GangUpDialogFinishBinder(val owner: CountdownHolder): OnBindListener {
    override fun onViewBinded(view: View) {
        // Rewired on every bind; the listener is handed this binder, not owner.
        view.findViewById<TextView>(ViewIds.finish).setOnClickListener(GangUpRefreshClickListener(this))
    }
}
