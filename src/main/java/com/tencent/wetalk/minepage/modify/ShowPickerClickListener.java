/*
 * Hands each click to ModifyAreaPermissionsKt.requestLocationWithPermissionCheck for the owning
 * ModifyAreaActivity; nothing else happens here.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ShowPickerClickListener implements View.OnClickListener {
    final ModifyAreaActivity activity;

    @Override
    public final void onClick(View view) {
        ModifyAreaPermissionsKt.requestLocationWithPermissionCheck(activity);
    }

    ShowPickerClickListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }
}
