/*
 * Opens the personal page's operation dialog when its action button is clicked.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class PersonalActionClickListener implements View.OnClickListener {
    final PersonalActivity activity;

    PersonalActionClickListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; every click opens the dialog.
        this.activity.showOperateDialog();
    }
}
