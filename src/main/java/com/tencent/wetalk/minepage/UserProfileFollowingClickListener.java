/*
 * Opens the following list for the profile's user from the user profile page and reports a friend
 * entry on the mine page.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.minepage.follow.FollowActivity;
import com.tencent.wetalk.minepage.moment.MomentReporter;

import kotlin.jvm.internal.Intrinsics;

final class UserProfileFollowingClickListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final View view;

    /**
     * The view supplies the launch context, while the activity supplies the user id.
     */
    UserProfileFollowingClickListener(View view, UserProfileActivity userProfileActivity) {
        this.view = view;
        this.activity = userProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        FollowActivity.Companion starter = FollowActivity.Companion;
        Context context = this.view.getContext();
        // The check throws if the captured view has no context.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The string resource id is passed to the follow screen alongside the user id to tell it
        // which list to show.
        starter.start(context, this.activity.getUserId(), R.string.following);
        // Reporting happens after start is called, so it is sent even if the screen is still
        // opening.
        MomentReporter.INSTANCE.reportMinePageOperate(MomentReporter.MineOperateEntry.FRIEND);
    }
}
