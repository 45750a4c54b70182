/*
 * Deferred loader bound to a Context that reads local media through MediaPathChecker each time it
 * is invoked.
 */
package com.tencent.wetalk.repository;

import android.content.Context;

import com.tencent.wetalk.main.chat.video.MediaPathChecker;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocalPhoneMediaLoader extends Lambda<ArrayList<PhoneMedia>> implements Function0<ArrayList<PhoneMedia>> {
    /**
     * Held for the loader's lifetime, so the loader must not outlive the Context.
     */
    final Context $context;

    LocalPhoneMediaLoader(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final ArrayList<PhoneMedia> invoke() {
        // Reloads on every invoke; no result is cached here.
        return MediaPathChecker.INSTANCE.loadLocalMedia(this.$context);
    }
}
