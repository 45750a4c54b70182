/*
 * Link movement method that acts only on touch down and up. It maps the touch to a character
 * offset, and if a clickable span covers that offset, it highlights the span on down and clicks it
 * on up.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class SafeLinkMovementMethod : LinkMovementMethod() {
    companion object {
        /**
         * One shared instance; the class holds no state of its own.
         */
        val instance = SafeLinkMovementMethod()
    }

    override fun initialize(widget: TextView, text: Spannable) {
        // Only clears the selection, so no link starts highlighted.
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Moves into layout coordinates, e.g. x 50 with 12 px left padding and no scroll gives
            // 38.
            val localX = x - widget.totalPaddingLeft + widget.scrollX
            val localY = y - widget.totalPaddingTop + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(localY)
            val off = layout.getOffsetForHorizontal(line, localX.toFloat())

            val links = text.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                val link = links[0]
                if (action == MotionEvent.ACTION_UP) {
                    link.onClick(widget)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(text,
                        text.getSpanStart(link),
                        text.getSpanEnd(link))
                }
                return true
            } else {
                Selection.removeSelection(text)
            }
        }
        // Misses and other actions such as move are not consumed, and they never reach the base
        // class.
        return false
    }
}
