/*
 * Click handler that empties the gallery's photo selection, then refreshes the send button so it
 * reflects the now empty selection.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

final class ClearSelectionClickListener implements View.OnClickListener {

    final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.getPhonePhotoAdapter().clearSelection();
        this.activity.updateSendButton();
    }

    ClearSelectionClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
