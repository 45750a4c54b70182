/*
 * Toggles selection of the album preview's current page when its action-bar checkbox is tapped.
 */
package com.tencent.wetalk.main.chat.image

import android.view.View
import android.widget.TextView

internal class CheckboxClickListener(private val owner: CheckboxStyle,
                                    private val size: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.isSelected) {
            // Deselecting also clears the number shown in the box.
            owner.activity.deselectPosition(owner.activity.currentPosition)
            v.isSelected = false
            (v as TextView).text = null
        } else {
            // select
            if (owner.activity.selectMedia(owner.activity.currentPosition)) {
                // The box is checked only if selectMedia accepts the position, and it then shows
                // the new selected count.
                v.isSelected = true
                (v as TextView).text = owner.activity.selectedList.size.toString()
            }
        }
    }
}
