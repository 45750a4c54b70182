/*
 * A FrameLayout that passes its default inset handling a copy of the window insets reduced to the
 * bottom system inset.
 */
package com.tencent.wetalk.app

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

// 只保留底部的系统窗口 inset，顶部和左右置为 0
class CustomInsetsFrameLayout : FrameLayout {
    private val insetsBuffer = IntArray(4)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // Example: system insets of left 0, top 72, right 0, bottom 126 become 0, 0, 0, 126, so
        // only the bottom value reaches the frame layout.
        val newInsets = insets?.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom)
        return super.onApplyWindowInsets(newInsets)
    }
}
