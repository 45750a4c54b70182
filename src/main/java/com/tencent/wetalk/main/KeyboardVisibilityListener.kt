/*
 * On each layout pass, guesses whether the soft keyboard is open and clears the current fragment's
 * user-visible hint while it is.
 */
package com.tencent.wetalk.main

import android.graphics.Rect
import android.view.ViewTreeObserver

internal class KeyboardVisibilityListener(private val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        activity.contentView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.contentView.rootView!!.height
        val keyboardHeight = screenHeight - rect.bottom
        // E.g. a 2000 px root with the frame bottom at 1500 leaves 500 px, above the 200 px
        // threshold, so the keyboard counts as visible.
        val isKeyboardVisible = keyboardHeight > screenHeight * 0.1
        activity.currentFragment?.let {
            it.userVisibleHint = !isKeyboardVisible
        }
    }
}
