/*
 * Singleton LiveData observer that rebuilds MediaRepository's combined phone media list whenever a
 * new list is delivered. The delivered list is merged with the current local media list, and the
 * result replaces the phone media value.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMediaMerger;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

final class CachedMediaCombineObserver<T> implements Observer {
    public static final CachedMediaCombineObserver INSTANCE = new CachedMediaCombineObserver();

    CachedMediaCombineObserver() {
    }

    public final void onChanged(List<PhoneMedia> list) {
        // The merge is skipped until both the combined phone list and the local list hold a value,
        // so early deliveries are dropped rather than merged with null.
        if (MediaRepository.access$getPhoneMediaData$p(MediaRepository.INSTANCE).getValue() != null && MediaRepository.access$getLocalMediaData$p(MediaRepository.INSTANCE).getValue() != null) {
            // Local media is the first merge argument and the delivered list the second;
            // NewMediaCombineObserver places the delivered list first instead.
            MediaRepository.access$getPhoneMediaData$p(MediaRepository.INSTANCE).setValue(PhoneMediaMerger.INSTANCE.merge((List) MediaRepository.access$getLocalMediaData$p(MediaRepository.INSTANCE).getValue(), list));
        }
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((List) obj);
    }
}
