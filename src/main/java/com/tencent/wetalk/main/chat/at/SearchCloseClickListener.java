/*
 * Close-button handler that finishes the search activity without hiding the keyboard first.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class SearchCloseClickListener implements View.OnClickListener {
    final AtSearchActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    SearchCloseClickListener(AtSearchActivity activity) {
        this.activity = activity;
    }
}
