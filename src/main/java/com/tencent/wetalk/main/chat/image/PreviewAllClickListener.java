/*
 * Click handler that opens the preview over only the currently selected media, starting at the
 * first of them, index 0.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

final class PreviewAllClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryActivity = this.activity;
        galleryActivity.startPreview(galleryActivity.getPhonePhotoAdapter().getSelectedMedia(), 0);
    }

    PreviewAllClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
