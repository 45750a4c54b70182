package com.tencent.wetalk.main;

import android.content.DialogInterface;

import com.tencent.wetalk.login.LoginActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final
class LoginDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnkoInternals.internalStartActivity(this.activity, LoginActivity.class, new Pair[0]);
        // Dismissal comes after AnkoInternals.internalStartActivity returns, so if that call throws, the dialog stays
        // open.
        dialogInterface.dismiss();
    }

    LoginDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
