/*
 * Passes the dialog's current input text and tag to its callback when clicked, and closes the
 * dialog only if onCommit returns true; with no callback set, a click does nothing.
 */
package com.tencent.wetalk.minepage.moment

import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.view.View
import com.tencent.wetalk.ViewIds.inputField

class CommitClickListener(private val dialog: MomentInputDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.getCallback()?.let { callback ->
            if (callback.onCommit(dialog.contentView.findViewById<EmojiAppCompatEditText>(inputField).editableText.toString(), dialog.tag)) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
