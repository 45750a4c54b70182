/*
 * Passes each edit of the signature input to the owning UserSignatureFragment as a string after
 * the text changes; the other two callbacks do nothing.
 */
package com.tencent.wetalk.settings

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(private val owner: UserSignatureFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val content = editable.toString()
        owner.onSignatureTextChanged(content)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
