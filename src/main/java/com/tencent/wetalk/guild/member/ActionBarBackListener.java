/*
 * Hands the action bar's back-button click straight to the fragment it was built with, by calling
 * its notifyBackClick.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class ActionBarBackListener implements SimpleActionBarView.OnBackClickListener {
    final RoomMemberFragment fragment;

    ActionBarBackListener(RoomMemberFragment roomMemberFragment) {
        this.fragment = roomMemberFragment;
    }

    @Override
    public final void onBackClicked() {
        this.fragment.notifyBackClick();
    }
}
