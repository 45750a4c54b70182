/*
 * Click handler that asks the PreviewActivity to show its picture selection dialog, whichever view
 * was clicked.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class PreviewActivityClickListener implements View.OnClickListener {

    final PreviewActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showPicSelectDialog();
    }

    PreviewActivityClickListener(final PreviewActivity activity) {
        this.activity = activity;
    }
}
