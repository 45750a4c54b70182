/*
 * After each edit, shows the dialog's clear button only while there is text, and enables confirm
 * only when isInputValid accepts the text. The other two callbacks do nothing.
 */
package com.tencent.wetalk.channel

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

class PasswordTextWatcher(private val dialog: ChannelPasswordDialog): TextWatcher {
	override fun afterTextChanged(s: Editable?) {
		// A null or empty Editable hides the clear button.
		dialog.findViewById<ImageView>(ViewIds.deleteBtn).setVisibleOrGone(s != null && s.isNotEmpty())
		dialog.findViewById<TextView>(ViewIds.positiveBtn).isEnabled = dialog.isInputValid(s)
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
	}
}
