/*
 * Click handler that opens the room member search screen for the fragment's guild, passing null as
 * the launcher's third argument.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SearchClickListener implements View.OnClickListener {
    final RoomMemberFragment fragment;

    SearchClickListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        RoomMemberSearchActivity.SearchLauncher start = RoomMemberSearchActivity.Companion;
        Context context = this.fragment.getContext();
        // A fragment without a context, such as one not attached, makes this click throw a
        // NullPointerException.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        start.launch(context, this.fragment.getGuildInfo(), null);
    }
}
