/*
 * Opens the moment detail activity's more menu when clicked, reaching the activity through the
 * MoreMenuFactory that created this listener.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

final class MoreButtonClickListener implements View.OnClickListener {
    final MoreMenuFactory host;

    @Override
    public final void onClick(View it) {
        this.host.activity.showMoreMenu();
    }

    MoreButtonClickListener(MoreMenuFactory moreMenuFactory) {
        this.host = moreMenuFactory;
    }
}
