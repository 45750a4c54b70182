/*
 * On confirmation, dismisses the alert and asks the model to ban the target user, with
 * BanUserCallback receiving the result.
 */
package com.tencent.wetalk.minepage

import android.content.DialogInterface

class BanUserDialogListener(val parent: BanUserClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        parent.activity.model.banGuildMember(parent.activity.userId, true, BanUserCallback(this))
    }
}
