package com.tencent.wetalk.login;

import unnamed.BotDialog;
import unnamed._I;
import unnamed.oJ;

final class ProgressDialogFactory extends oJ<BotDialog> implements _I<BotDialog> {
    final LoginActivity activity;


    @Override
    public final BotDialog invoke() {
        BotDialog dialog = new BotDialog(this.activity.getContext2());
        // Not cancelable: the back key cannot dismiss it, so code must close it.
        dialog.setCancelable(false);
        return dialog;
    }

    ProgressDialogFactory(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }

}
