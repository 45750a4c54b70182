/*
 * Click handler that starts a search with the keyword held by the activity.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final AtSearchActivity activity;

    @Override
    public final void onClick(View view) {
        // The keyword is read at click time, and the second argument is always 0.
        activity.requestSearch(activity.currentKeyword, 0);
    }

    SearchClickListener(AtSearchActivity activity) {
        this.activity = activity;
    }
}
