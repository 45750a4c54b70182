/*
 * Singleton LiveData observer that rebuilds MediaRepository's combined phone media list when a new
 * media list arrives. The arriving list is merged with the cached media list, and the result
 * replaces the combined value.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMediaMerger;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

final class NewMediaCombineObserver<T> implements Observer {
    public static final NewMediaCombineObserver INSTANCE = new NewMediaCombineObserver();

    NewMediaCombineObserver() {
    }

    public final void onChanged(List<PhoneMedia> list) {
        // Runs only once both the combined list and the cached list already have a value; earlier
        // deliveries are dropped.
        if (MediaRepository.access$getPhoneMediaData$p(MediaRepository.INSTANCE).getValue() != null && MediaRepository.access$getCachedMediaData$p(MediaRepository.INSTANCE).getValue() != null) {
            // The delivered list goes first and the cached list second, the reverse of
            // CachedMediaCombineObserver's argument placement.
            MediaRepository.access$getPhoneMediaData$p(MediaRepository.INSTANCE).setValue(PhoneMediaMerger.INSTANCE.merge(list, (List) MediaRepository.access$getCachedMediaData$p(MediaRepository.INSTANCE).getValue()));
        }
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((List) obj);
    }
}
