/*
 * Opens the adapter's image preview at the position fixed when the listener was built, not one
 * read from the view at click time.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class ImagePositionClickListener implements View.OnClickListener {
    final MomentDataAdapter adapter;
    final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.showImagePreview(this.position);
    }

    ImagePositionClickListener(MomentDataAdapter momentDataAdapter, int i) {
        this.adapter = momentDataAdapter;
        this.position = i;
    }
}
