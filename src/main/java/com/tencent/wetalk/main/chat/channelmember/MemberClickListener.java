/*
 * Opens a member's personal page when a row of the member list is clicked. It looks the member up
 * in the fragment's adapter by position and launches PersonalActivity with the fragment's guild
 * info.
 */
package com.tencent.wetalk.main.chat.channelmember;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class MemberClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    final ChannelMemberFragment fragment;

    MemberClickListener(ChannelMemberFragment channelMemberFragment) {
        this.fragment = channelMemberFragment;
    }

    @Override
    public final void onItemClicked(int i, RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        ChannelMember item = this.fragment.getChannelMemberAdapter().getItem(i);
        // When getItem gives null for the position, the click is ignored.
        if (item != null) {
            String userId = item.getUserId();
            // Members whose id is null are skipped, so no page is opened without an id.
            if (userId == null) {
                return;
            }
            PersonalActivity.Companion companion = PersonalActivity.Companion;
            Context context = this.fragment.getContext();
            // A detached fragment has no context, which ends the click in a NullPointerException.
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                companion.launchGuild(context, userId, this.fragment.getGuildInfo(), null);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
