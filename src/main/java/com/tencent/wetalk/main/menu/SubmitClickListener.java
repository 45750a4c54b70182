/*
 * Calls the create-channel activity's submit on click, reached through the finish-button factory.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final FinishButtonFactory owner;

    SubmitClickListener(FinishButtonFactory finishButtonFactory) {
        this.owner = finishButtonFactory;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.submit();
    }
}
