/*
 * Click handler that opens its PreviewActivity's picture selection dialog through
 * showPicSelectDialog, ignoring the clicked view.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class PreviewBackClickListener implements View.OnClickListener {
    final PreviewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showPicSelectDialog();
    }

    PreviewBackClickListener(PreviewActivity activity) {
        super();
        this.activity = activity;
    }
}
