/*
 * Click handler that closes the owning SearchActivity by calling finish, whichever view was
 * clicked.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SearchActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    BackClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
