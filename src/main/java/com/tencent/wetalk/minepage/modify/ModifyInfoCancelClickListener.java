/*
 * Click handler that calls showGenderPicker on the user info screen it holds, whatever view was
 * clicked.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ModifyInfoCancelClickListener implements View.OnClickListener {
    ModifyInfoCancelClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showGenderPicker();
    }

    final ModifyUserInfoActivity activity;
}
