package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import unnamed.OnBindListener

internal class GangUpSheetFinishBinder(val owner: GangUpSheet): OnBindListener {
    override fun onViewBinded(view: View) {
        // Rewired on every bind; the retry listener is handed this binder, not owner.
        view.findViewById<TextView>(ViewIds.finish).setOnClickListener(GangUpRetryClickListener(this))
    }
}
