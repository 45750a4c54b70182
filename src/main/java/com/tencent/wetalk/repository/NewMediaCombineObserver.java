package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.MediaPathChecker;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

/**
 * Recomputes the combined media list whenever new media changes.
 */
final class NewMediaCombineObserver<T> implements Observer {
    public static final NewMediaCombineObserver INSTANCE = new NewMediaCombineObserver();

    NewMediaCombineObserver() {
    }

    public final void onChanged(List<PhoneMedia> list) {
        // Merges only when combined and cached media both already hold values. Until then, changes
        // are dropped. The incoming list is the first merge argument.
        if (MediaRepository.access$getCombinedMedia(MediaRepository.INSTANCE).getValue() != null && MediaRepository.access$getCachedMedia(MediaRepository.INSTANCE).getValue() != null) {
            MediaRepository.access$getCombinedMedia(MediaRepository.INSTANCE).setValue(MediaPathChecker.INSTANCE.mergeMedia(list, (List) MediaRepository.access$getCachedMedia(MediaRepository.INSTANCE).getValue()));
        }
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((List) obj);
    }
}
