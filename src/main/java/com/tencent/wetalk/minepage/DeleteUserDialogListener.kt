/*
 * On confirmation, dismisses the alert and asks the model to delete the target member, with
 * DeleteGuildUserCallback receiving the result.
 */
package com.tencent.wetalk.minepage

import android.content.DialogInterface

class DeleteUserDialogListener(val parent: RemoveUserClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        parent.activity.model.deleteGuildMember(parent.activity.userId, DeleteGuildUserCallback(this))
    }
}
