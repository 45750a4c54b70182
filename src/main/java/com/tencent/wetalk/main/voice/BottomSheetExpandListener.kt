/*
 * Registered by VoiceTypeDialogFragment.observeLayout on its content view; on every global layout
 * it finds the design library's bottom sheet container inside the dialog and forces its
 * BottomSheetBehavior state.
 */
package com.tencent.wetalk.main.voice

import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewTreeObserver
import com.tencent.wetalk.R

// Keeps the dialog's bottom sheet fully expanded after each layout pass
internal class BottomSheetExpandListener(
    private val fragment: VoiceTypeDialogFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The cast assumes the fragment's dialog exists and is a BottomSheetDialog, which holds
        // for BottomSheetDialogFragment while its dialog is shown.
        val dialog = fragment.dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Nothing is changed when the container view is not found.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
