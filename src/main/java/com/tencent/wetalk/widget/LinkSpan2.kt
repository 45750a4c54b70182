/*
 * Styles a text span with a fixed color and an optional underline, which is off by default. When
 * the span is clicked, it opens its URL through WebViewActivity, using the context given at
 * construction.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tencent.wetalk.WebViewActivity

class LinkSpan2(private val context: Context,
        private val textColor: Int,
                private val url: String,
                private val underlined: Boolean = false) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.start(context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = underlined
    }
}
