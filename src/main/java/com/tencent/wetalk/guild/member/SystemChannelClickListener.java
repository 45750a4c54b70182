/*
 * Shares the fragment's guild through the share helper, with the share pointing at the guild's
 * system channel. The activity and the system channel id must both be non-null. If either is
 * missing, the click throws NullPointerException instead of sharing.
 */
package com.tencent.wetalk.guild.member;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

final class SystemChannelClickListener implements View.OnClickListener {
    final RoomMemberFragment fragment;

    SystemChannelClickListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareHelper shareHelper = ShareHelper.instance;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            GuildInfo guildInfo = this.fragment.getGuildInfo();
            // The system channel id is read from the same guild info that is passed whole, and is
            // supplied as its own argument.
            String systemChannelId = this.fragment.getGuildInfo().getSystemChannelId();
            if (systemChannelId != null) {
                shareHelper.shareGuild(activity, guildInfo, systemChannelId);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
