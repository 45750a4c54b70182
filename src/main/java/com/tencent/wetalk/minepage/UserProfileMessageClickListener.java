/*
 * Opens the message box for the profile's user from the user profile page and reports a message
 * entry. The context comes from the captured view and the user id from the activity.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.minepage.moment.MomentReporter;
import com.tencent.wetalk.minepage.msgbox.version_new.MsgActivity;

import kotlin.jvm.internal.Intrinsics;

final class UserProfileMessageClickListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final View view;

    UserProfileMessageClickListener(View view, UserProfileActivity userProfileActivity) {
        this.view = view;
        this.activity = userProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        MsgActivity.MsgActivityCompanion msgActivityCompanion = MsgActivity.Companion;
        Context context = this.view.getContext();
        // The check throws if the captured view has no context, so launch never receives a null
        // one.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The third launch argument is null; its meaning is decided by the message activity.
        msgActivityCompanion.launch(context, this.activity.getUserId(), null);
        // The report is sent after the launch request.
        MomentReporter.INSTANCE.reportMinePageOperate(MomentReporter.MineOperateEntry.MESSAGE);
    }
}
