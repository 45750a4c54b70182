/*
 * Runnable that puts a given fragment into the dialog's bottom_popup container and records the
 * swap on the back stack, so going back restores the earlier content.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tencent.wetalk.R;

final class ReplaceFragmentTask implements Runnable {
    final MomentInputDialog popup;
    final Fragment fragment;

    @Override
    public final void run() {
        FragmentTransaction beginTransaction;
        FragmentManager supportFragmentManager = MomentInputDialog.getPopupFragmentManager(this.popup);
        // Quits without error when the dialog yields no fragment manager or no transaction can be
        // started.
        if (supportFragmentManager == null || (beginTransaction = supportFragmentManager.beginTransaction()) == null) {
            return;
        }
        beginTransaction.replace(R.id.bottom_popup, this.fragment);
        // A null name means this entry can be left by popping but not looked up by name.
        beginTransaction.addToBackStack((String) null);
        if (beginTransaction != null) {
            beginTransaction.commit();
        }
    }

    ReplaceFragmentTask(MomentInputDialog momentPopup, Fragment f) {
        this.popup = momentPopup;
        this.fragment = f;
    }
}
