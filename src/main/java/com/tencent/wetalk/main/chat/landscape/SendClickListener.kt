/*
 * On click, non-empty text goes to resultCallback if one is set, otherwise to the view model's
 * sendText; the field is then cleared and the dialog dismissed.
 */
package com.tencent.wetalk.main.chat.landscape

import android.support.text.emoji.widget.EmojiAppCompatEditText
import android.view.View
import com.tencent.wetalk.ViewIds

internal class SendClickListener(private val fragment: LandscapeChatInputFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val text = fragment.view!!.findViewById<EmojiAppCompatEditText>(ViewIds.input_field).text.toString()
        if (text.isNotEmpty()) {
            // invoke returns Unit when the callback exists, so the elvis branch runs only when
            // resultCallback is null.
            fragment.resultCallback?.invoke(text) ?: fragment.landscapeChatViewModel.sendText(text)
            // The field is cleared before dismissal, so the onPause that follows saves an empty
            // draft.
            fragment.view!!.findViewById<EmojiAppCompatEditText>(ViewIds.input_field).setText(null)
            fragment.dismiss()
        }
    }
}
