/*
 * Zero-argument loader that returns the cached media list from PhoneMediaLoader for its Context.
 * MediaRepository.cachedMedia hands it to loadInto, which runs it inside a coroutine.
 */
package com.tencent.wetalk.repository;

import android.content.Context;

import com.tencent.wetalk.main.chat.video.PhoneMedia;
import com.tencent.wetalk.main.chat.video.loader.PhoneMediaLoader;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhoneMediaPathSupplier extends Lambda implements Function0 {
    final Context context;

    PhoneMediaPathSupplier(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Runs on the coroutine's thread, not the caller's, whenever loadInto decides to load.
     */
    @Override
    public final List<PhoneMedia> invoke() {
        return PhoneMediaLoader.loadCachedMedia(this.context);
    }
}
