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
        // Skipped until all-media and photos both hold values; an earlier update is lost, not
        // retried.
        if (MediaRepo.getAllMedia(MediaRepo.INSTANCE).getValue() != null
                && MediaRepo.getPhotos(MediaRepo.INSTANCE).getValue() != null) {
            // Photos go first and the incoming list second, the reverse of the select observer.
            MediaRepo.getAllMedia(MediaRepo.INSTANCE).setValue(PhoneMediaMerger.INSTANCE.merge(
                    (List) MediaRepo.getPhotos(MediaRepo.INSTANCE).getValue(), list));
        }
    }
}
