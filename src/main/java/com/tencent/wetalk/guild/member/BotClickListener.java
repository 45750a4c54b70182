/*
 * Opens the bot discovery screen for the fragment's guild when the bound view is tapped.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.bot.BotDiscoveryActivity;

import kotlin.jvm.internal.Intrinsics;

final class BotClickListener implements View.OnClickListener {
    final RoomMemberFragment fragment;

    BotClickListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        BotDiscoveryActivity.Companion companion = BotDiscoveryActivity.Companion;
        Context context = this.fragment.getContext();
        // Launching needs a non-null context. If the fragment has none, as when it is not
        // attached, the click throws a NullPointerException instead of opening the screen.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            companion.launch(context, this.fragment.getGuildInfo());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
