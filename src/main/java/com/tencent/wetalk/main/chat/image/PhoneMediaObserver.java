package com.tencent.wetalk.main.chat.image;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

final class PhoneMediaObserver implements Observer {

    final GalleryActivity activity;

    /**
     * Keeps the activity's mediaList and the adapter data on the same list after every change.
     */
    public final void onChanged(List<PhoneMedia> list) {
        this.activity.setMediaListData(list);
        this.activity.getPhonePhotoAdapter().setData(list);
    }

    /**
     * Raw Observer bridge. A value that is not a List fails the cast here.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((List) o);
    }

    PhoneMediaObserver(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
