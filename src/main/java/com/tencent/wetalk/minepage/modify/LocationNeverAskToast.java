/*
 * Runnable that shows the use_location_never_ask string through AlertHelper.showMessage, resolving
 * the text through the area screen it holds.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.alert.AlertHelper;

final class LocationNeverAskToast implements Runnable {
    LocationNeverAskToast(ModifyAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlertHelper.showMessage(activity.getString(R.string.use_location_never_ask));
    }

    final ModifyAreaActivity activity;
}
