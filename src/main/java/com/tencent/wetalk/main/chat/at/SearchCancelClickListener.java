/*
 * Cancel-button handler for the search screen that hides the keyboard and then closes the
 * activity.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class SearchCancelClickListener implements View.OnClickListener {
    final AtSearchActivity activity;

    @Override
    public final void onClick(View view) {
        // Hiding first runs while the activity still has focus.
        activity.hideSoftInput();
        activity.finish();
    }

    SearchCancelClickListener(AtSearchActivity activity) {
        this.activity = activity;
    }
}
