/*
 * Runs after a short delay posted by the owner's showFragment. It replaces whatever is in the
 * bottom_popup container with target and adds that change to the back stack.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tencent.wetalk.R;

final class ShowFragmentRunnable implements Runnable {
    final Fragment target;
    final InputDialogFragment owner;

    ShowFragmentRunnable(InputDialogFragment owner, Fragment target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        FragmentManager childManager = InputDialogFragment.childManagerOf(owner);
        if (childManager != null) {
            FragmentTransaction beginTransaction = childManager.beginTransaction();
            if (beginTransaction != null) {
                beginTransaction.replace(R.id.bottom_popup, target);
            }
            if (beginTransaction != null) {
                // This back-stack entry is what popFragment later pops to remove the panel. Each
                // null check skips only its own step.
                beginTransaction.addToBackStack(null);
            }
            if (beginTransaction != null) {
                beginTransaction.commit();
            }
        }
    }

}
