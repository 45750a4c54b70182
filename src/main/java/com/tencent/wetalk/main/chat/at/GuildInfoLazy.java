/*
 * Supplies the GuildInfo that AtMemberSelectActivity was started with, read from the "guild.info"
 * Parcelable extra of its intent.
 */
package com.tencent.wetalk.main.chat.at;

import android.content.Intent;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoLazy extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final AtMemberSelectActivity activity;

    GuildInfoLazy(AtMemberSelectActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final GuildInfo invoke() {
        Intent intent = this.activity.getIntent();
        // A missing intent or extra throws NullPointerException, so the activity must be launched
        // with this extra.
        if (intent == null) {
            Intrinsics.throwNpe();
        }
        Parcelable guild = intent.getParcelableExtra("guild.info");
        if (guild == null) {
            Intrinsics.throwNpe();
        }
        // An extra of another Parcelable type fails this cast.
        return (GuildInfo) guild;
    }
}
