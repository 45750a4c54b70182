/*
 * Base for plugin screens that slide up from the bottom and hold a stack of fragments in one
 * content container. onCreate sets the layout and entry animation and makes the top blank area act
 * as Back; finish plays the matching slide-down. Back pops fragments only while the back stack is
 * deeper than the subclass's getLeastFragmentCount, and otherwise closes the screen. Loading and
 * error overlays live in the shared content view and are toggled by visibility. A touch-down
 * outside the focused text field hides the keyboard.
 */
package com.tencent.wetalk.main.chat.plugin

import android.content.Context
import android.content.DialogInterface
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.VCBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.menu.ErrorViews

import org.jetbrains.anko.textColor

import unnamed.BaseError

abstract class BasePluginMainActivity : VCBaseActivity() {

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_plugin_main)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        findViewById<View>(ViewIds.topBlank).setOnClickListener(TopBlankClickListener())
    }

    /**
     * Back-stack depth at or below which Back closes the screen. For example, with 1 returned, a
     * stack of 2 pops one fragment, and a stack of 1 finishes.
     */
    abstract fun getLeastFragmentCount(): Int

    /**
     * Takes the dialog returned by the base showProgress and sets its cancel listener, which is
     * the only place modeless is used.
     */
    protected fun showProgressDialog(modeless: Boolean = false) {
        super.showProgress().apply {
            setOnCancelListener(ProgressCancelListener(modeless))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {// Hide Input Method
            currentFocus?.let {
                // Only a touch-down outside the focused field clears focus and the keyboard;
                // touches on the field itself keep it open.
                if (it is EditText && !isTouchInside(it, ev)) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    it.clearFocus()
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever was touched.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the view's window position with the event point using strict bounds, so a point on
     * an edge counts as outside. Example: a field at (100, 200) sized 300x50 contains x in (100,
     * 400) and y in (200, 250). Non-down events report false.
     */
    private fun isTouchInside(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        val leftTop = intArrayOf(0, 0)
        //获取输入框当前的View位置
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + v.height
        val right = left + v.width
        // 保留点击EditText的事件
        return event.x > left && event.x < right && event.y > top && event.y < bottom
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the slide-down plays as this screen leaves.
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    /**
     * With modeless set, cancelling the progress also closes the screen; otherwise only the dialog
     * goes.
     */
    inner class ProgressCancelListener(private val modeless: Boolean = false) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            if (modeless) finish()
        }
    }

    /**
     * Routes taps through onBackPressed, so the same depth rule decides between popping and
     * closing.
     */
    private inner class TopBlankClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > getLeastFragmentCount()) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * Adds the fragment on top of R.id.content instead of replacing the current one, and records a
     * back-stack entry named after its class. A popBackStackFirst of true first clears the whole
     * stack; null or false skip that step. commitAllowingStateLoss lets this run after state is
     * saved, but the change can then be lost on restore.
     */
    protected fun replaceContentFragment(fragment: Fragment, enterAnim: Int, exitAnim: Int, popBackStackFirst: Boolean? = false) {
        if (popBackStackFirst == true) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .add(R.id.content, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commitAllowingStateLoss()
    }

    /**
     * Hides the error layout and the error group inside it, undoing both visibility changes made
     * by showError.
     */
    fun hideErrorLayout() {
        getContentView().let {
            val perfectErrorLayoutStub = it.findViewById(ViewIds.errorLayout) as ConstraintLayout
            perfectErrorLayoutStub.setVisibleOrGone(false)
        }
        getContentView().let {
            val perfectErrorLayoutStub = it.findViewById(ViewIds.errorLayout) as ConstraintLayout
            val perfectErrorLayout = perfectErrorLayoutStub.findViewById(ViewIds.errorGroup) as Group
            perfectErrorLayout.setVisibleOrGone(false)
        }
    }

    fun showLoading(isLoading: Boolean) {
        getContentView().let {
            val layoutLoadingStub = it.findViewById(ViewIds.layoutLoading) as ConstraintLayout
            layoutLoadingStub.setVisibleOrGone(isLoading)
        }

    }

    /**
     * Shows the error layout and its group and colors the tip text. ErrorViews fills in the
     * message for the error with the server-error icon. onClick is wrapped as the whole error
     * layout's click listener.
     */
    fun showError(error: BaseError, onClick: () -> Unit) {
        getContentView().let {
            val perfectErrorLayoutStub = it.findViewById(ViewIds.errorLayout) as ConstraintLayout
            perfectErrorLayoutStub.setVisibleOrGone(true)
            //显示
            val errorLayoutStub = getContentView().findViewById(ViewIds.errorLayout) as ConstraintLayout
            val perfectErrorLayout = errorLayoutStub.findViewById(ViewIds.errorGroup) as Group
            perfectErrorLayout.setVisibleOrGone(true)

            val tvhError = errorLayoutStub.findViewById(ViewIds.errorTips) as TextView
            tvhError.textColor = resources.getColor(R.color.C8)
            //替换UI
            ErrorViews.showEmptyState(errorLayoutStub, ErrorViews.errorMessage(error), R.drawable.icon_server_error)
            //重试
            getContentView().findViewById<ConstraintLayout>(ViewIds.errorLayout).setOnClickListener(FunctionClickListener(onClick))
        }


    }

}
