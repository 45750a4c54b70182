/*
 * Positive-button handler of the remove-member dialog built by RemoveUserClickListener: it
 * dismisses the dialog, then asks the model to delete the member, with a DeleteUserCallback
 * receiving the result.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

final class DeleteUserDialogListener implements DialogInterface.OnClickListener {
    final RemoveUserClickListener owner;

    DeleteUserDialogListener(RemoveUserClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PersonalGuildSettingModel model = this.owner.activity.getModel();
        String userId = this.owner.activity.getMemberUserId();
        // Throws on a null member id, so no delete request is sent.
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        model.deleteUser(userId, (PersonalGuildSettingModel.ResultListener)(new DeleteUserCallback(this)));
    }
}
