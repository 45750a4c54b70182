/*
 * Click listener tied to one adapter position, fixed when it is created. On any click it opens the
 * image preview at that position.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class RemoveAtClickListener implements View.OnClickListener {
    final MomentDataAdapter adapter;
    final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.showImagePreview(this.position);
    }

    RemoveAtClickListener(MomentDataAdapter momentDataAdapter, int i) {
        this.adapter = momentDataAdapter;
        this.position = i;
    }
}
