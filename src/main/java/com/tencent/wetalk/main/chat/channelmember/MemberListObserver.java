/*
 * Watches the member list resource for the fragment. On each change it shows the root view only
 * when the list has members and hides it otherwise, then passes the list to showMembers on
 * success. Visibility depends only on the data, so any status that still carries members keeps the
 * view visible.
 */
package com.tencent.wetalk.main.chat.channelmember;

import android.arch.lifecycle.Observer;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultState;

final class MemberListObserver implements Observer<Resource<? extends List<? extends ChannelMember>>> {
    final ChannelMemberFragment fragment;

    MemberListObserver(ChannelMemberFragment channelMemberFragment) {
        this.fragment = channelMemberFragment;
    }

    @Override
    public void onChanged(Resource<? extends List<? extends ChannelMember>> resource) {
        onChanged2((Resource<? extends List<ChannelMember>>) resource);
    }

    public final void onChanged2(Resource<? extends List<ChannelMember>> resource) {
        View view2;
        // The whole view is only shown while there are members to list
        if ((resource != null ? resource.getData() : null) == null || !(true ^ resource.getData().isEmpty()) || (view2 = this.fragment.getView()) == null) {
            // Reached for a null resource, for null or empty data, or for a fragment with no view
            // yet; in the last case there is nothing to hide.
            View view3 = this.fragment.getView();
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
        } else {
            view2.setVisibility(View.VISIBLE);
        }
        if ((resource != null ? resource.getStatus() : null) == ResultState.SUCCESS) {
            ChannelMemberFragment channelMemberFragment = this.fragment;
            List<ChannelMember> data = resource.getData();
            // A SUCCESS resource without data throws instead of clearing the list.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            channelMemberFragment.showMembers(data);
        }
    }
}
