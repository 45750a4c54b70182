/*
 * Pushes each new phone media list into the gallery activity twice: first stored as the activity's
 * media list data, then handed to the photo adapter for display.
 */
package com.tencent.wetalk.main.chat.image;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

final class PhoneMediaObserver implements Observer<List<PhoneMedia>> {

    final GalleryActivity activity;

    @Override
    public final void onChanged(List<PhoneMedia> list) {
        this.activity.setMediaListData(list);
        this.activity.getPhonePhotoAdapter().setData(list);
    }

    PhoneMediaObserver(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
