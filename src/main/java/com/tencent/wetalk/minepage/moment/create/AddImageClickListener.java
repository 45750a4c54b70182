/*
 * Forwards a click on the add-image cell to the adapter's sub-item listener as onAddImage.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class AddImageClickListener implements View.OnClickListener {
    final MomentDataAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so when none is set the click does nothing.
        MomentDataAdapter.MomentImageListener listener = this.adapter.getSubItemClickListener();
        if (listener != null) {
            listener.onAddImage();
        }
    }

    AddImageClickListener(MomentDataAdapter momentDataAdapter) {
        this.adapter = momentDataAdapter;
    }
}
