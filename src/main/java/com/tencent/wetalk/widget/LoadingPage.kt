/*
 * Manages a full-size overlay over a parent layout that shows either a progress bar or an error
 * icon with tips. attachTo adds the overlay once and starts it in the progress state. showError
 * and showLoading then switch between the two groups of the inflated layout, and detach removes
 * the overlay. Error text and icon come from an optional ErrorMapper, with a network-error string
 * and drawable as the fallback.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.Group
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

class LoadingPage(private val context: Context) {

    private val loadingView = LoadingView(context).apply {
        // This replaces the click listener set in LoadingView's init.
        setOnClickListener(LoadingRetryClickListener(this, this@LoadingPage))
    }

    private var attached: Boolean = false

    private var errorMapper: ErrorMapper? = null

    private var retryHandler: RetryHandler? = null

    fun setRetryHandler(handler: RetryHandler) {
        retryHandler = handler
    }

    fun attachTo(parent: ViewGroup) {
        // bringChildToFront is called on the given parent, so the overlay is only raised when that
        // parent is the one it was first added to.
        if (attached) {
            parent.bringChildToFront(loadingView)
            return
        }
        // Added with MATCH_PARENT in both directions so it covers the whole parent.
        parent.addView(loadingView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        showLoading()
        attached = true
    }

    private fun describeError(e: Throwable): ErrorDescription {
        val errorDescription = errorMapper?.mapError(e)
        // A missing mapper or a null mapping falls back to the default; the !! throws if the
        // default drawable cannot be loaded.
        return errorDescription
                ?: ErrorDescription(
                        context.getString(R.string.retry_network_error),
                        ContextCompat.getDrawable(context, R.drawable.icon_network_error_dark)!!)
    }

    fun detach() {
        // Calling detach when not attached does nothing.
        if (!attached) return
        (loadingView.parent as? ViewGroup)?.removeView(loadingView)
        attached = false
    }

    fun showError(error: Throwable?) {
        // Null hides both the error group and the progress bar, which leaves the overlay blank.
        loadingView.setErrorVisible(error != null)
        if (error != null) {
            val description = describeError(error)
            loadingView.setTips(description.errorText)
            loadingView.setIcon(description.errorDrawable)
        }
    }

    fun showLoading() {
        loadingView.showProgress()
    }

    class LoadingView @JvmOverloads constructor(
            context: Context,
            attr: AttributeSet? = null,
            defStyleAttr: Int = 0) : FrameLayout(context, attr, defStyleAttr) {

        init {
            View.inflate(context, R.layout.view_loading, this)
            // Setting a click listener makes the view clickable, so taps on the overlay are
            // consumed instead of reaching the views beneath it.
            super.setOnClickListener(NoOpClickListener.instance)
        }

        fun setErrorVisible(visible: Boolean) {
            val errorGroup = findViewById<Group>(ViewIds.errorGroup)
            errorGroup.visibility = if (visible) View.VISIBLE else View.GONE

            val progressIndicator = findViewById<ProgressBar>(ViewIds.loading_progress)
            // Showing or hiding the error always hides the progress bar; showProgress is the way
            // back to it.
            progressIndicator.visibility = View.GONE
        }

        fun setIcon(resId: Int) {
            findViewById<ImageView>(ViewIds.errorImage).setImageResource(resId)
        }

        fun setIcon(drawable: Drawable?) {
            findViewById<ImageView>(ViewIds.errorImage).setImageDrawable(drawable)
        }

        fun setTips(resId: Int) {
            findViewById<TextView>(ViewIds.errorTips).setText(resId)
        }

        fun setTips(text: String?) {
            findViewById<TextView>(ViewIds.errorTips).text = text
        }

        fun showProgress() {
            findViewById<Group>(ViewIds.errorGroup).visibility = View.GONE
            findViewById<ProgressBar>(ViewIds.loading_progress).visibility = View.VISIBLE
        }
    }

    interface ErrorMapper {

        fun mapError(error: Throwable): ErrorDescription?
    }

    companion object {
        /** LoadingRetryClickListener reads the page's handler through this. */
        @JvmStatic
        fun getRetryHandler(page: LoadingPage): RetryHandler? = page.retryHandler
    }

    interface RetryHandler {

        fun onRetry()
    }

    data class ErrorDescription(val errorText: String, val errorDrawable: Drawable)
}
