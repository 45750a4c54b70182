/*
 * Click handler that opens the operation menu of the PersonalActivity it was built with, whichever
 * view was clicked.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class PersonalClickListener implements View.OnClickListener {

    final PersonalActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.showOperateMenu();
    }

    PersonalClickListener(PersonalActivity activity) {
        this.activity = activity;
    }
}
