/*
 * Click handler that calls the gallery activity's finishWithSelection on every click, whichever
 * view was clicked.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

final class GalleryButtonClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    GalleryButtonClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishWithSelection();
    }
}
