/*
 * Click handler that opens the birth-date picker of the ModifyAgeActivity it was created with,
 * ignoring the clicked view.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ModifyAgeBackClickListener implements View.OnClickListener {
    final ModifyAgeActivity activity;

    ModifyAgeBackClickListener(ModifyAgeActivity modifyAgeActivity) {
        this.activity = modifyAgeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showBirthPicker();
    }
}
