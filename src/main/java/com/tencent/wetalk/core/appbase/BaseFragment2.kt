package com.tencent.wetalk.core.appbase

import android.os.Bundle
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.BotDialog

/**
 * A fragment whose subclasses build their view in one of the init hooks (onInitView, setupContent,
 * onInitContent, called in that order when the view is created): setContentLayout inflates the
 * layout into the fragment's root at once, so contentView can be used right after it.
 */
abstract class BaseFragment2 : Fragment() {
    private var root: FrameLayout? = null
    private var content: View? = null

    /** The inflated layout (the empty root until a layout is set). */
    val contentView: View
        get() = content ?: root!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = FrameLayout(inflater.context)
        onInitView()
        setupContent()
        onInitContent()
        return root
    }

    protected open fun onInitView() {}

    protected open fun setupContent() {}

    protected open fun onInitContent() {}

    protected fun setContentLayout(@LayoutRes layoutRes: Int) {
        val parent = root!!
        parent.removeAllViews()
        content = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false).also { parent.addView(it) }
    }

    protected fun setLayoutRes(@LayoutRes layoutRes: Int) = setContentLayout(layoutRes)

    protected fun setLayout(@LayoutRes layoutRes: Int) = setContentLayout(layoutRes)

    private var progressDialog: BotDialog? = null

    /** Shows the (reused) loading dialog; hideLoading dismisses it. */
    protected fun showLoading() {
        val ctx = context ?: return
        (progressDialog ?: BotDialog(ctx).also { progressDialog = it }).show()
    }

    protected fun hideLoading() {
        progressDialog?.dismiss()
    }

    /** Adds view into the container of contentView with the given id. */
    protected fun attachView(view: View, @IdRes containerId: Int) {
        contentView.findViewById<ViewGroup>(containerId).addView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        progressDialog = null
        root = null
        content = null
    }
}
