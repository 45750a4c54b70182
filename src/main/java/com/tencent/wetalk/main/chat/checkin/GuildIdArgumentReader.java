/*
 * Lazy initializer for the fragment's guild id, read from the guild_id argument that newInstance
 * sets.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildIdArgumentReader extends Lambda<String> implements Function0<String> {
    final CheckInDialogFragment fragment;

    @Override
    public final String invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // A missing arguments bundle and a missing or null guild_id both end in a
            // NullPointerException, so the id is never null once read.
            String string = arguments.getString("guild_id");
            if (string != null) {
                return string;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildIdArgumentReader(CheckInDialogFragment checkInDialogFragment) {
        super(0);
        this.fragment = checkInDialogFragment;
    }
}
