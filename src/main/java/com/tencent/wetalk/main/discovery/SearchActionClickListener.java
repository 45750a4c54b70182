/*
 * Starts loading the search page when the search action is clicked.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class SearchActionClickListener implements View.OnClickListener {
    final SearchActivity activity;

    @Override
    public final void onClick(View v) {
        // No argument is passed; loadPage works from the activity's own state.
        this.activity.loadPage();
    }

    SearchActionClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
