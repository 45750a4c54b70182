/*
 * Runnable that puts a given fragment into the activity's bottomPopup container and adds the swap
 * to the back stack, so going back restores the previous content.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.tencent.wetalk.R;

final class ReplaceFragmentInActivityTask implements Runnable {
    final CreateMomentActivity activity;
    final Fragment fragment;

    @Override
    public final void run() {
        FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.bottomPopup, this.fragment);
        beginTransaction.addToBackStack((String) null);
        // commit schedules the transaction rather than running it at once, so the fragment appears
        // only once the manager runs its pending work.
        beginTransaction.commit();
    }

    ReplaceFragmentInActivityTask(CreateMomentActivity createMomentActivity, Fragment fragment) {
        this.activity = createMomentActivity;
        this.fragment = fragment;
    }
}
