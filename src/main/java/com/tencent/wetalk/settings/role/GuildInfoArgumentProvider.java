/*
 * Reads the GuildInfo parcelable stored under KEY_GUILD_INFO in the fragment's arguments. Missing
 * arguments or a missing key make invoke throw a NullPointerException instead of returning null.
 */
package com.tencent.wetalk.settings.role;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoArgumentProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final GuildRoleFragment fragment;

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("KEY_GUILD_INFO");
            if (parcelable != null) {
                // The cast assumes the stored parcelable is a GuildInfo; a parcelable of any other
                // type throws a ClassCastException.
                return (GuildInfo) parcelable;
            }
            Intrinsics.throwNpe();
            // throwNpe always throws; the throw null only meets the compiler's need for the method
            // to return.
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildInfoArgumentProvider(GuildRoleFragment guildRoleFragment) {
        super(0);
        this.fragment = guildRoleFragment;
    }
}
