/*
 * Click handler that calls loadPage on the owning SearchActivity, whichever view was clicked.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.loadPage();
    }

    SearchClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
