/*
 * Puts the given fragment into the bottomPopup container, replacing whatever fragment is there, in
 * a transaction recorded on the back stack.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.tencent.wetalk.R;

final class ShowFragmentRunnable implements Runnable {
    final CreateMomentActivity activity;
    final Fragment fragment;

    @Override
    public final void run() {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.bottomPopup, this.fragment);
        // Because the transaction is on the back stack, a Back press or back-stack pop removes the
        // popup.
        transaction.addToBackStack(null);
        // commit schedules the change rather than applying it at once.
        transaction.commit();
    }

    ShowFragmentRunnable(CreateMomentActivity createMomentActivity, Fragment fragment) {
        this.activity = createMomentActivity;
        this.fragment = fragment;
    }
}
