/*
 * Closes the search screen when its close control is clicked.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class SearchCloseListener implements View.OnClickListener {
    final SearchActivity activity;

    @Override
    public final void onClick(View v) {
        // Finishing sets no result, so the caller gets the activity's default result.
        this.activity.finish();
    }

    SearchCloseListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
