/*
 * Copies the field text into the dialog's password and dismisses the dialog unless confirmListener
 * rejects it.
 */
package com.tencent.wetalk.channel

import android.view.View
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.widget.PasswordEditText

internal class PasswordConfirmClickListener(private val dialog: ChannelPasswordDialog) : View.OnClickListener {
	override fun onClick(v: View?) {
		dialog.password = dialog.findViewById<PasswordEditText>(ViewIds.passwordEditText).text.toString()
		// A null listener gives null, which is not false, so the dialog dismisses; a false return
		// keeps it open.
		if (this.dialog.confirmListener?.invoke(dialog.password!!) != false) {
			dialog.dismiss()
		}
	}
}
