/*
 * When the dialog is shown, the bottom sheet's peek height is set to its current height, so the
 * collapsed state shows the whole sheet. A layout pass is then requested.
 */
package unnamed

import android.content.DialogInterface
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewGroup
import android.support.design.R

private object BottomSheetShowListener : DialogInterface.OnShowListener {
	override fun onShow(dialog: DialogInterface?) {
		(dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!.let {
			(it.parent as ViewGroup).run {
				val behavior = BottomSheetBehavior.from(it)
				behavior.run {
					// Sets the peek height to the sheet's current height.
					peekHeight = it.height
				}
				// Inside run, parent resolves to the container's own parent, so the layout request
				// goes one level above the sheet's container.
				parent.requestLayout()
			}
		}
	}
}
