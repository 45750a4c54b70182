/*
 * Forwards a tap on the second of two images to the layout's current callback with the whole list
 * and index 1. With no callback set the tap does nothing.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import java.util.List;

final class TwoImageSecondClickListener implements View.OnClickListener {
    final TwoImageLayout layout;
    final List images;

    TwoImageSecondClickListener(TwoImageLayout twoImageLayout, List list) {
        this.layout = twoImageLayout;
        this.images = list;
    }

    @Override
    public final void onClick(View it) {
        ImageClickListener callback = layout.getCallback();
        if (callback != null) {
            callback.onImageClick(images, 1);
        }
    }
}
