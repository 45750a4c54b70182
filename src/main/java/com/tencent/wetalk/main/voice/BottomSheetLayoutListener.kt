/*
 * Forces a fragment's bottom-sheet dialog to be fully expanded on every global layout pass of the
 * view tree.
 */
package com.tencent.wetalk.main.voice

import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewTreeObserver
import com.tencent.wetalk.R

/**
 * 布局变化时展开底部弹窗
 */
class BottomSheetLayoutListener(private val host: VoiceTypeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The host's dialog must be a BottomSheetDialog, or the cast throws.
        val d = (host.dialog as BottomSheetDialog)
        // If the sheet view is not found, nothing changes.
        d.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
