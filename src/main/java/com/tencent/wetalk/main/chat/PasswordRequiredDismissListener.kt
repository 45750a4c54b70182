/*
 * Password dialog dismiss handler that shows the channel error screen with a password-required
 * message when the dialog closes without a password entered.
 */
package com.tencent.wetalk.main.chat

import android.content.DialogInterface
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.channel.PasswordDialog

internal class PasswordRequiredDismissListener(private val channel: PasswordDialog,
                                               private val chatFragment: ChannelChatFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        // A fragment that has lost its context is skipped, since getString below needs one.
        if (chatFragment.context == null) return

        // A null entered password is reported as a REQUIRED_PASSWORD error with code
        // -1.
        if (channel.inputPassword
                == null) {
            chatFragment.showErrorFragment(ErrorInfo(-1, "REQUIRED_PASSWORD",
                    //need password tips
                    chatFragment.getString(R.string.need_password_tips)).toException())
        }
    }
}
