/*
 * Updates the remaining-character counter after every edit of the input field, showing maxLength
 * minus the length of the trimmed text.
 */
package com.tencent.wetalk.minepage.moment

import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.tencent.wetalk.ViewIds.inputField
import com.tencent.wetalk.ViewIds.leftCount

class InputTextWatcher(private val dialog: MomentInputDialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val chatInput = dialog.contentView.findViewById<EmojiAppCompatEditText>(inputField)
        chatInput.editableText.let {
            // Trimming leaves leading and trailing whitespace uncounted: with maxLength 700 and
            // the text "  hi ", the counter shows 698.
            val length = it.trim().length
            dialog.contentView.findViewById<TextView>(leftCount).text = (dialog.maxLength - length).toString()
        }
    }
}
