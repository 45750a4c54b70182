/*
 * Styles an action-bar text item as a square, numbered checkbox for the album preview, and
 * attaches the listener that toggles selection of the current page.
 */
package com.tencent.wetalk.main.chat.image

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.gpframework.actionbar.TextActionBarItem
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.SimpleActionBarView

class CheckboxStyle(internal val actionBarView: SimpleActionBarView,
                    internal val activity: AlbumPreviewActivity,
                    internal val position: Int): TextActionBarItem() {

    override fun applyAttributes(v: TextView?) {
        super.applyAttributes(v)
        // One dimension sets both the width and the height, which makes the box square; the same
        // value is also passed to the click listener.
        val size = actionBarView.resources.getDimensionPixelSize(R.dimen.image_checkbox_size)
        // v is assumed to be non-null, so a null view throws here.
        v!!.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
            this.marginEnd = v.resources.getDimensionPixelSize(R.dimen.margin_normal)
        }
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, v.resources.getDimension(R.dimen.image_checkbox_text_size))
        // This calls the item's own setTextColor rather than a method on v.
        setTextColor(Color.WHITE)
        v.background = ContextCompat.getDrawable(activity, R.drawable.checkbox_style2)
        v.setOnClickListener(CheckboxClickListener(this, size))
    }
}
