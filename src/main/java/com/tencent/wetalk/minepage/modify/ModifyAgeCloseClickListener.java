/*
 * Click handler that, like the back handler, calls showBirthPicker on its ModifyAgeActivity and
 * does nothing else with the click.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ModifyAgeCloseClickListener implements View.OnClickListener {
    final ModifyAgeActivity activity;

    ModifyAgeCloseClickListener(ModifyAgeActivity modifyAgeActivity) {
        this.activity = modifyAgeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showBirthPicker();
    }
}
