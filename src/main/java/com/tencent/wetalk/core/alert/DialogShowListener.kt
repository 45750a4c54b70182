/*
 * When shown, sets the bottom sheet's peek height to the sheet's current height, so the whole
 * sheet is visible in the collapsed state, then requests a layout on the content's parent.
 */
package com.tencent.wetalk.core.alert

import android.content.DialogInterface
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewGroup

import com.tencent.wetalk.ViewIds as Ids

internal object DialogShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The cast and the !! throw if the dialog isn't a BottomSheetDialog or lacks the design
        // bottom sheet view.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(Ids.design_bottom_sheet)!!
        val content: ViewGroup = bottomSheet.parent as ViewGroup

        val heightChanged: (Int) -> Unit = { height ->
            BottomSheetBehavior.from(bottomSheet).run {
                peekHeight = height
            }
            content.parent.requestLayout()
        }

        heightChanged(bottomSheet.height)
    }
}
