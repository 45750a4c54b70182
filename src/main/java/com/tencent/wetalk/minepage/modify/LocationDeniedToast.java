/*
 * Runnable that shows the use_location_denied string through AlertHelper.showMessage, resolving
 * the text through the area screen's resources.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.alert.AlertHelper;

final class LocationDeniedToast implements Runnable {
    LocationDeniedToast(ModifyAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertHelper.showMessage(activity.getString(R.string.use_location_denied));
    }

    final ModifyAreaActivity activity;
}
