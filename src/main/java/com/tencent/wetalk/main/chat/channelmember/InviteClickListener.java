/*
 * Click handler that shares the fragment's guild, along with its channel id, through ShareHelper
 * from the fragment's activity.
 */
package com.tencent.wetalk.main.chat.channelmember;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.tencent.wetalk.main.menu.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

final class InviteClickListener implements View.OnClickListener {
    final ChannelMemberFragment fragment;

    InviteClickListener(ChannelMemberFragment channelMemberFragment) {
        this.fragment = channelMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareHelper shareHelper = ShareHelper.instance;
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the click then ends in a NullPointerException
        // instead of sharing.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            shareHelper.shareGuild(activity, this.fragment.getGuildInfo(), this.fragment.getChannelId());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
