/*
 * Counterpart of PhoneMediaPairObserver. When the observed list changes, it merges that list,
 * placed first, with MediaRepo's current video list, placed second, and stores the result as the
 * combined media list.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMedia;
import com.tencent.wetalk.main.chat.video.PhoneMediaMerger;

import java.util.List;

final class PhoneMediaSelectObserver<T> implements Observer<List<? extends PhoneMedia>> {
    private PhoneMediaSelectObserver() {
    }

    public static final PhoneMediaSelectObserver instance = new PhoneMediaSelectObserver();

    @Override
    public final void onChanged(List<? extends PhoneMedia> list) {
        // Skipped while the combined or the video list is still null, so no merge runs on an
        // incomplete snapshot.
        if (MediaRepo.INSTANCE.getAllMediaList().getValue() != null
                && MediaRepo.INSTANCE.getVideoList().getValue() != null) {
            MediaRepo.INSTANCE.getAllMediaList().setValue(PhoneMediaMerger.INSTANCE.merge((List) list,
                    (List) MediaRepo.INSTANCE.getVideoList().getValue()));
        }
    }
}
