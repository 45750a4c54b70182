/*
 * Shows a dialog that collects a channel password in a PasswordEditText. Its confirm, cancel and
 * clear buttons and its text watcher are separate listener classes that reach back into this
 * dialog's views and its password and confirmListener fields. Confirm stays disabled until the
 * watcher finds the input valid through isInputValid. With an initial password the field starts
 * masked and disabled and the clear button is shown; without one, the soft keyboard is requested.
 */
package com.tencent.wetalk.channel

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.BaseDialog
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.widget.PasswordEditText
import unnamed.AppLog
import unnamed.StringUtils2

class ChannelPasswordDialog(context: Context?, private val title: String, private val initialPassword: String? = null) : BaseDialog(context) {
	/**
	 * Set only by the confirm and clear listeners, and reset on each show.
	 */
	var password: String? = null
		internal set
	internal var confirmListener: ((String) -> Boolean)? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_channel_password)
		findViewById<TextView>(ViewIds.dialogTitle).setText(this.title)
		// PasswordTextWatcher enables confirm again only after a text change passes isInputValid.
		findViewById<TextView>(ViewIds.positiveBtn).isEnabled = false
		findViewById<TextView>(ViewIds.positiveBtn).setOnClickListener(PasswordConfirmClickListener(this))
		findViewById<TextView>(ViewIds.negativeBtn).setOnClickListener (PasswordCancelClickListener(this))
		findViewById<ImageView>(ViewIds.deleteBtn).setOnClickListener (PasswordClearClickListener(this))

		if (!this.initialPassword.isNullOrEmpty()) {
			findViewById<PasswordEditText>(ViewIds.passwordEditText).maskAndDisable()
			findViewById<ImageView>(ViewIds.deleteBtn).setVisibleOrGone(true)
		}
		else {
			window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
		}
		findViewById<PasswordEditText>(ViewIds.passwordEditText).requestFocus()
		findViewById<PasswordEditText>(ViewIds.passwordEditText).addTextChangedListener(PasswordTextWatcher(this))
	}

	override fun show() {
		super.show()
		// Runs after super.show, so a value from an earlier showing is dropped until the next
		// confirm.
		this.password = null
	}

	fun setConfirmListener(listener: ((String) -> Boolean)?) {
		this.confirmListener = listener
	}

	// Without an initial password an empty input is accepted; otherwise every password slot must be filled.
	internal fun isInputValid(textContent: Editable?): Boolean {
		if (StringUtils2.isNullOrEmpty(this.initialPassword)) {
			// With no initial password and a slot count of 4, "" passes, "12" fails and "1234"
			// passes.
			if (textContent?.isNotEmpty() == true && textContent.length != findViewById<PasswordEditText>(ViewIds.passwordEditText).getPasswordCount()) {
				return false
			}
		}
		else if (textContent?.length != findViewById<PasswordEditText>(ViewIds.passwordEditText).getPasswordCount()) {
			// With an initial password, null or "" fails as well as any partial length.
			return false
		}
		return true
	}

	companion object {
		private val LOG = AppLog.TaggedLogger("ChannelPasswordDialog")
	}

}
