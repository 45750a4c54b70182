/*
 * OK-button listener of the delete confirmation. It closes the confirm dialog, shows a progress
 * dialog, then launches deleteMomentFromList in GlobalScope on the main dispatcher, passing itself
 * and the progress dialog.
 */
package com.tencent.wetalk.minepage.moment;

import kotlinx.coroutines.CoroutineStart;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.BotDialog;
import kotlin.coroutines.Continuation;

final class DeleteMomentConfirmListener implements DialogInterface.OnClickListener {

    final DeleteMomentConfirmAction owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BotDialog progressDialog = new BotDialog(owner.activity);
        progressDialog.show();
        // A GlobalScope job is tied to no activity lifecycle, so it keeps running after the
        // activity goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> DeleteMomentFromListCoroutineKt.deleteMomentFromList(this, progressDialog, (Continuation) c));
    }

    DeleteMomentConfirmListener(DeleteMomentConfirmAction owner) {
        this.owner = owner;
    }
}
