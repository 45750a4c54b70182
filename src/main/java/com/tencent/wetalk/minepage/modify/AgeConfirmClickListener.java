/*
 * Click handler that also calls showBirthPicker on the age screen it holds, whatever view was
 * clicked.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class AgeConfirmClickListener implements View.OnClickListener {
    AgeConfirmClickListener(ModifyAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showBirthPicker();
    }

    final ModifyAgeActivity activity;
}
