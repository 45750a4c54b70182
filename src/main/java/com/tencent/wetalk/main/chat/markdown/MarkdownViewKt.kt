/*
 * Extension that renders markdown into this TextView via the shared MarkdownRenderer.
 */
package com.tencent.wetalk.main.chat.markdown

import android.widget.TextView

fun TextView.setMarkdown(markdownString: String, maxWidth: Int? = null) {
    MarkdownRenderer.getInstance(this.context).setMarkdown(this, markdownString, maxWidth)
}
