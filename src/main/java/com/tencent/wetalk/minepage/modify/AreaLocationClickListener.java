/*
 * Click handler that starts a location request for the area screen through
 * requestLocationWithPermissionCheck instead of calling the request directly.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class AreaLocationClickListener implements View.OnClickListener {
    AreaLocationClickListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LocationPermissionKt.requestLocationWithPermissionCheck(activity);
    }

    final ModifyAreaActivity activity;
}
