/*
 * Positive button handler for the menu's invalid-login dialog: it starts LoginActivity from the
 * fragment's activity, then dismisses the dialog.
 */
package com.tencent.wetalk.main.menu

import android.content.DialogInterface
import com.tencent.wetalk.login.LoginActivity
import org.jetbrains.anko.startActivity

class LoginDialogClickListener(private val outerDialog: MenuFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        outerDialog.requireActivity().startActivity<LoginActivity>()
        di.dismiss()
    }
}
