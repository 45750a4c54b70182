/*
 * Builds the dialog behind LoginActivity's lazy progressDialog: a BotDialog on the activity's
 * getContext2() with setCancelable(false). The lazy runs it once, on first use.
 */
package com.tencent.wetalk.login;

import unnamed.BotDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressDialogFactory extends Lambda<BotDialog> implements Function0<BotDialog> {
    final LoginActivity activity;


    @Override
    public final BotDialog invoke() {
        BotDialog dialog = new BotDialog(this.activity.getContext2());
        dialog.setCancelable(false);
        return dialog;
    }

    ProgressDialogFactory(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

}
