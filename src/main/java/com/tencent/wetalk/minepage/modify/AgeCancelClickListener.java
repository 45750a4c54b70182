/*
 * Click handler that calls showBirthPicker on the age screen it holds, ignoring which view was
 * clicked.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class AgeCancelClickListener implements View.OnClickListener {

    AgeCancelClickListener(ModifyAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showBirthPicker();
    }

    final ModifyAgeActivity activity;
}
