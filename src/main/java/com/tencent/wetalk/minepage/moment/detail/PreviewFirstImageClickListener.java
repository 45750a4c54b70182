/*
 * When the first image of a TwoImageHolder is tapped, opens the preview at index 0 by passing the
 * whole captured list to the holder's ImagePreviewCallback. With no owner, the tap is ignored.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import java.util.List;

final class PreviewFirstImageClickListener implements View.OnClickListener {
    final List $images;
    final TwoImageHolder this_run;

    @Override
    public final void onClick(View view) {
        ImagePreviewCallback owner = this.this_run.getOwner();
        if (owner != null) {
            owner.onImageClick(this.$images, 0);
        }
    }

    PreviewFirstImageClickListener(TwoImageHolder twoImageHolder, List list) {
        this.this_run = twoImageHolder;
        this.$images = list;
    }
}
