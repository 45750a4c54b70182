/*
 * Base class for full-screen guide dialogs. Each subclass supplies a layout through
 * applyWindowParams, and onCreate configures the window before the base dialog's own onCreate
 * runs. The window draws under a transparent status bar, fills the screen anchored top-start, and
 * cancels when touched outside.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.BaseDialog

abstract class GuideDialog(context: Context) : BaseDialog(context, R.style.GuideDialogTheme) {

    abstract fun applyWindowParams(): Int

    private fun setupWindow() {
        window?.let {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the status bar.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
            it.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
        }

        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        setGravity(Gravity.TOP or Gravity.START)
        setContentLayoutRes(applyWindowParams())
        setCanceledOnTouchOutside(true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the layout resource and the sizes are already set
        // when BaseDialog.onCreate runs. Subclasses look up views only after super.onCreate
        // returns.
        setupWindow()
        super.onCreate(savedInstanceState)
    }
}
