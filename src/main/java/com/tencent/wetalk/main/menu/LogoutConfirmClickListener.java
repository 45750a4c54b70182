/*
 * Handles the positive button of the kick-off dialog. It asks the clock sync manager to sync
 * server time, then starts LoginActivity from the fragment's host activity with no extras, and
 * finally dismisses the dialog.
 */
package com.tencent.wetalk.main.menu;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.core.httpservice.ClockSyncManager;
import com.tencent.wetalk.login.LoginActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;

final class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    final KickOffDialogFactory dialogOwner;

    LogoutConfirmClickListener(KickOffDialogFactory kickOffDialogFactory) {
        this.dialogOwner = kickOffDialogFactory;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClockSyncManager.instance.syncServerTime();
        Fragment fragment = this.dialogOwner.fragment;
        kotlin.Pair[] pair2Arr = new kotlin.Pair[0];
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // click only works while the fragment has an activity.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AnkoInternals.internalStartActivity(requireActivity, LoginActivity.class, pair2Arr);
        dialogInterface.dismiss();
    }
}
