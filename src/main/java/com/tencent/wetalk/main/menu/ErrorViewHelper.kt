/*
 * Turns errors into user-facing text and into error or empty states of a shared error view.
 * Throwables are sorted by type: ErrorResult unwraps to its BaseError, WGAException counts as a
 * network error, and anything else as a server error. Every view method writes into the errorImage
 * and errorTips views under the given contentView, so that layout must contain both ids.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.support.annotation.DrawableRes
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.IMException
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wglogin.wgaccess.WGAException
import unnamed.BaseError
import unnamed.ErrorResult

object ErrorViewHelper {

    /**
     * error does double duty: it is the prefix for ErrorResult and, through default, the fallback
     * for unrecognised types. If both are null, the text becomes R.string.unknown_error.
     */
    fun resolveMessage(context: Context, t: Throwable, error: String? = null, default: String? = error): String {
        return when (t) {
            is ErrorResult -> describeError(t.error, error)
            is WGAException -> context.getString(R.string.network_error, t.error.code)
            is IMException -> context.getString(R.string.server_rsp_failed, t.code)
            else -> default ?: context.getString(R.string.unknown_error)
        }
    }

    fun describeError(error: BaseError, prefix: String? = null): String {
        val message = error.detail
        // Preference runs from a non-empty detail to the prefix plus code, e.g. "Load failed" with
        // code 42 gives "Load failed(42)". The trailing elvis then falls back to error.message
        // when prefix is null.
        return when (!message.isNullOrEmpty()) {
            true -> message
            else -> when(prefix) {
                null -> null
                else -> "$prefix(${error.errorCode})"
            }
        } ?: error.message
    }

    fun showError(t: Throwable, contentView: View, isDark: Boolean = false) {
        if (t is ErrorResult) {
            showError(t.error, contentView, isDark)
        } else if (t is WGAException) {
            showErrorState(true, contentView, isDark)
        } else {
            showErrorState(false, contentView, isDark)
        }
    }

    fun showError(error: BaseError, contentView: View, isDark: Boolean = false) {
        // Only errorCode -10100 selects the network-error picture and text; every other code shows
        // the server-error state.
        showErrorState(error.errorCode == -10100, contentView, isDark)
    }


    fun showEmptyState(contentView: View, tips: String, @DrawableRes icon: Int = R.drawable.ic_empty_common) {
        contentView.findViewById<ImageView>(ViewIds.errorImage).setImageResource(icon)
        contentView.findViewById<TextView>(ViewIds.errorTips).text = tips
        contentView.findViewById<TextView>(ViewIds.errorTips).setTextColor(android.graphics.Color.parseColor("#808080"))
    }

    /**
     * Both branches set the same three properties, and isDark switches to the dark icon and
     * #666666 text instead of #808080.
     */
    fun showErrorState(isNetError: Boolean, contentView: View, isDark: Boolean = false) {
        val unselectColor = "#808080"
        val selectColor = "#666666"
        if (isNetError) {
            contentView.findViewById<ImageView>(ViewIds.errorImage).setImageResource(if (isDark) R.drawable.icon_network_error_dark else R.drawable.icon_network_error)
            contentView.findViewById<TextView>(ViewIds.errorTips).text = "网络出错，请点击重试"
            contentView.findViewById<TextView>(ViewIds.errorTips).setTextColor(android.graphics.Color.parseColor(if (isDark) selectColor else unselectColor))
        } else {
            contentView.findViewById<ImageView>(ViewIds.errorImage).setImageResource(if (isDark) R.drawable.icon_server_error_dark else R.drawable.icon_server_error)
            contentView.findViewById<TextView>(ViewIds.errorTips).text = "加载出错，请点击重试"
            contentView.findViewById<TextView>(ViewIds.errorTips).setTextColor(android.graphics.Color.parseColor(if (isDark) selectColor else unselectColor))
        }
    }
}
