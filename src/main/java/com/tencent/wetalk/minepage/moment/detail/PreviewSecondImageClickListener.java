/*
 * When the second image of a TwoImageHolder is tapped, opens the preview at index 1. It passes the
 * full captured list rather than a single image, and with no owner set the tap is ignored.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import java.util.List;

final class PreviewSecondImageClickListener implements View.OnClickListener {
    final List $images;
    final TwoImageHolder this_run;

    @Override
    public final void onClick(View view) {
        ImagePreviewCallback owner = this.this_run.getOwner();
        if (owner != null) {
            owner.onImageClick(this.$images, 1);
        }
    }

    PreviewSecondImageClickListener(TwoImageHolder twoImageHolder, List list) {
        this.this_run = twoImageHolder;
        this.$images = list;
    }
}
