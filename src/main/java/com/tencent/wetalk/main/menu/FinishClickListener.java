/*
 * Finishes the create-channel activity on click; the activity is reached through the cancel-button
 * factory that created this listener.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final CancelButtonFactory owner;

    FinishClickListener(CancelButtonFactory cancelButtonFactory) {
        this.owner = cancelButtonFactory;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.finish();
    }
}
