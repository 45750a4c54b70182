package com.tencent.wetalk.minepage.moment;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.BotDialog;

/**
 * OK-button handler of the confirmation dialog. The delete starts only after the user confirms.
 */
final class DeleteMomentConfirmListener implements DialogInterface.OnClickListener {

    final DeleteMomentConfirmAction owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The confirmation closes first, so only the progress dialog remains visible.
        dialog.dismiss();
        BotDialog progressDialog = new BotDialog(owner.activity);
        progressDialog.show();
        BuildersKt.b(GlobalScope.a, Dispatchers.c(), null, new DeleteMomentFromListCoroutine(this, progressDialog, null), 2, null);
    }

    DeleteMomentConfirmListener(DeleteMomentConfirmAction owner) {
        this.owner = owner;
    }
}
