/*
 * Positive-button handler of the ban confirmation dialog: it dismisses the dialog and asks the
 * activity's model to ban the member, giving a BanUserCallback the outcome.
 */
package com.tencent.wetalk.minepage;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

final class BanUserDialogListener implements DialogInterface.OnClickListener {
    final BanUserClickListener owner;

    BanUserDialogListener(BanUserClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PersonalGuildSettingModel model = this.owner.activity.getModel();
        String userId = this.owner.activity.getMemberUserId();
        // A null member id throws here, before any request is made.
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        model.banUser(userId, true, (PersonalGuildSettingModel.ResultListener)(new BanUserCallback(this)));
    }
}
