/*
 * Shows the use_location_denied string as a toast when run; the activity is used only to look up
 * the text.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.R;

import unnamed.CommonToast;

final class LocationDeniedRunnable implements Runnable {
    final ModifyAreaActivity activity;

    @Override
    public final void run() {
        CommonToast.showToast(activity.getString(R.string.use_location_denied));
    }

    LocationDeniedRunnable(ModifyAreaActivity activity) {
        this.activity = activity;
    }
}
