/*
 * Opens the personal page of the member tapped in the voice-channel member list. It looks up the
 * adapter item at the clicked position and launches PersonalActivity with that member's userId and
 * the fragment's context.
 */
package com.tencent.wetalk.main.voice.channelmember;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.PersonalActivity;

import kotlin.jvm.internal.Intrinsics;

final class MemberClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    final VoiceChannelMemberListFragment fragment;

    MemberClickListener(VoiceChannelMemberListFragment voiceChannelMemberListFragment) {
        this.fragment = voiceChannelMemberListFragment;
    }

    @Override
    public final void onItemClicked(int position, RecyclerView recyclerView, View itemView) {
        // The recycler view and item view are not used, but a null value for either still throws.
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(itemView, "<anonymous parameter 2>");
        GuildMemberInfo item = this.fragment.getChannelMemberAdapter().getItem(position);
        // A missing item, or a member whose userId is null, is ignored without any effect.
        if (item != null) {
            String userId = item.userId;
            if (userId != null) {
                PersonalActivity.Companion companion = PersonalActivity.Companion;
                Context context = this.fragment.getContext();
                // A null context, as on a detached fragment, throws NullPointerException instead
                // of being ignored.
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull((Object) context, "context!!");
                    companion.launch(context, userId);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
