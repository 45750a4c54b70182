/*
 * Opens the preview for a SingleImageHolder by giving the holder's ImagePreviewCallback the
 * captured image list and index 0. Nothing happens when getOwner returns null.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import java.util.List;

final class PreviewImagesClickListener implements View.OnClickListener {
    final List $images;
    final SingleImageHolder this_run;

    @Override
    public final void onClick(View view) {
        ImagePreviewCallback owner = this.this_run.getOwner();
        if (owner != null) {
            owner.onImageClick(this.$images, 0);
        }
    }

    PreviewImagesClickListener(SingleImageHolder singleImageHolder, List list) {
        this.this_run = singleImageHolder;
        this.$images = list;
    }
}
