/*
 * Clears the dialog's stored password and its field, and re-enables the field that was masked and
 * disabled for an initial password.
 */
package com.tencent.wetalk.channel

import android.view.View
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.widget.PasswordEditText

internal class PasswordClearClickListener(private val dialog: ChannelPasswordDialog) : View.OnClickListener {
	override fun onClick(v: View?) {
		dialog.password = null
		// This fires PasswordTextWatcher, which hides the clear button and checks confirm again.
		dialog.findViewById<PasswordEditText>(ViewIds.passwordEditText).setText("")
		dialog.findViewById<PasswordEditText>(ViewIds.passwordEditText).isEnabled = true
	}
}
