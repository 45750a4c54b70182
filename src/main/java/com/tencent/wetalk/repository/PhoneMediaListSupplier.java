/*
 * Deferred supplier bound to a Context that loads the full media list through MediaLoader and
 * returns its items each time it is invoked.
 */
package com.tencent.wetalk.repository;

import android.content.Context;

import com.tencent.wetalk.main.chat.video.MediaLoader;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhoneMediaListSupplier extends Lambda<List<PhoneMedia>> implements Function0<List<PhoneMedia>> {
    /**
     * Held as long as the supplier lives.
     */
    final Context context;

    PhoneMediaListSupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final List<PhoneMedia> invoke() {
        // Loads all items again on every call; nothing is cached between calls.
        return MediaLoader.INSTANCE.loadAll(this.context).getItems();
    }
}
