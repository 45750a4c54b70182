/*
 * Base for full-screen guide dialogs: onCreate first lays the window out edge to edge under a
 * transparent status bar, sized to match the parent and pinned top-start, then hands BaseDialog
 * the layout resource returned by the subclass's applyWindowParams. Touching outside the content
 * cancels the dialog.
 */
package com.tencent.wetalk.popup.ads

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.BaseDialog

abstract class GuideDialog(context: Context) : BaseDialog(context, R.style.GuideDialogDarkTheme) {

    /**
     * Must return the layout resource used as the dialog content; it is read once, during
     * onCreate, before BaseDialog.onCreate runs.
     */
    abstract fun applyWindowParams(): Int

    private fun setupWindow() {
        window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setGravity(Gravity.TOP or Gravity.START)

        setContentLayoutRes(applyWindowParams())
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow()
        super.onCreate(savedInstanceState)
    }
}
