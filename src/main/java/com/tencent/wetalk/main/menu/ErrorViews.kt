/*
 * Each member forwards its arguments unchanged to the matching ErrorViewHelper function. The
 * defaults repeated here are the ones callers of this object actually get, so they must be kept in
 * step with the helper's.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.support.annotation.DrawableRes
import android.view.View
import com.tencent.wetalk.R
import unnamed.BaseError

/**
 * The error texts and error/empty states of ErrorViewHelper, under the names most callers use.
 */
object ErrorViews {

    /**
     * default again falls back to error here, so that value reaches ErrorViewHelper explicitly
     * rather than through the helper's own default.
     */
    fun errorMessage(context: Context, t: Throwable, error: String? = null, default: String? = error): String =
        ErrorViewHelper.resolveMessage(context, t, error, default)

    fun errorMessage(error: BaseError, prefix: String? = null): String = ErrorViewHelper.describeError(error, prefix)

    fun showError(t: Throwable, contentView: View, isDark: Boolean = false) =
        ErrorViewHelper.showError(t, contentView, isDark)

    fun showError(error: BaseError, contentView: View, isDark: Boolean = false) =
        ErrorViewHelper.showError(error, contentView, isDark)

    fun showEmptyState(contentView: View, tips: String, @DrawableRes icon: Int = R.drawable.ic_empty_common) =
        ErrorViewHelper.showEmptyState(contentView, tips, icon)

    fun showErrorView(isNetError: Boolean, contentView: View, isDark: Boolean = false) =
        ErrorViewHelper.showErrorState(isNetError, contentView, isDark)
}
