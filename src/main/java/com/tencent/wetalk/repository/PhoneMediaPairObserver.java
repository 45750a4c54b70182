/*
 * Rebuilds MediaRepo's combined media list whenever the observed media list changes. It merges the
 * repository's current photo list, placed first, with the new list, placed second, through
 * PhoneMediaMerger.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMedia;
import com.tencent.wetalk.main.chat.video.PhoneMediaMerger;

import java.util.List;

final class PhoneMediaPairObserver<T> implements Observer<List<? extends PhoneMedia>> {
    private PhoneMediaPairObserver() {
    }

    public static final PhoneMediaPairObserver instance = new PhoneMediaPairObserver();

    @Override
    public final void onChanged(List<? extends PhoneMedia> list) {
        // Nothing happens until both the combined list and the photo list hold a value, so early
        // emissions are dropped rather than merged with null.
        if (MediaRepo.INSTANCE.getAllMediaList().getValue() != null
                && MediaRepo.INSTANCE.getPhotoList().getValue() != null) {
            MediaRepo.INSTANCE.getAllMediaList().setValue(PhoneMediaMerger.INSTANCE.merge(
                    (List) MediaRepo.INSTANCE.getPhotoList().getValue(), (List) list));
        }
    }
}
