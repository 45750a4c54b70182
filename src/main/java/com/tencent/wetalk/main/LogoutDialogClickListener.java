/*
 * Dialog click handler for MainActivity. Whichever button it is attached to, it syncs server time
 * through ClockSyncManager, starts LoginActivity with no extras, then dismisses the dialog.
 */
package com.tencent.wetalk.main;

import android.content.DialogInterface;

import com.tencent.wetalk.core.httpservice.ClockSyncManager;
import com.tencent.wetalk.login.LoginActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    LogoutDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int id) {
        ClockSyncManager.instance.syncServerTime();
        AnkoInternals.internalStartActivity(this.activity, LoginActivity.class, new Pair[0]);
        dialog.dismiss();
    }
}
