/*
 * Retrieves the GuildInfo parcelable passed to RoomSettingDetailActivity in its launch intent,
 * each time invoke is called.
 */
package com.tencent.wetalk.settings;

import android.content.Intent;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoLazy extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final RoomSettingDetailActivity activity;

    @Override
    public final GuildInfo invoke() {
        Intent intent = activity.getIntent();
        if(intent == null)
            Intrinsics.throwNpe();

        // Returns null when the extra is missing; only a missing intent throws.
        return intent.getParcelableExtra("key.guild.info");
    }

    GuildInfoLazy(RoomSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
