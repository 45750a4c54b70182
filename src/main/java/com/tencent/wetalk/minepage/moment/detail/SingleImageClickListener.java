/*
 * Forwards a tap on the single image to the layout's current callback with the whole image list
 * and index 0. Nothing happens while no callback is set.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import java.util.List;

final class SingleImageClickListener implements View.OnClickListener {
    final SingleImageLayout layout;
    final List images;

    SingleImageClickListener(SingleImageLayout singleImageLayout, List list) {
        this.layout = singleImageLayout;
        this.images = list;
    }

    @Override
    public final void onClick(View it) {
        ImageClickListener callback = layout.getCallback();
        if (callback != null) {
            callback.onImageClick(images, 0);
        }
    }
}
