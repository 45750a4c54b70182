/*
 * Shared click listener toggling the clicked ExpandableTextView; any other view makes the cast
 * throw.
 */
package com.tencent.wetalk.core.view

import android.view.View

internal object ExpandableTextClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        val expanded = v as ExpandableTextView
        expanded.toggle()
    }
}
