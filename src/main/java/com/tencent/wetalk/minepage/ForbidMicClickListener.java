/*
 * Click handler for the per-room mic switch on PersonalGuildSettingActivity. It shows progress and
 * asks the activity's model to ban the member's mic or lift the ban, choosing by the member's
 * forbidMicState.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

final class ForbidMicClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    ForbidMicClickListener(PersonalGuildSettingActivity personalGuildSettingActivity) {
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        GuildMemberInfo info = this.activity.memberInfo;
        // If no member info is loaded yet, the click is ignored and no progress is shown.
        if (info != null) {
            this.activity.showProgress();
            // Example: state 0 sends forbidMic; 1 or any other value sends unForbidMic, whose
            // callback resets the state to 0.
            if (info.forbidMicState == 0) {
                PersonalGuildSettingModel model = this.activity.getModel();
                String userId = this.activity.getMemberUserId();
                Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
                model.forbidMic(userId, new MuteMicCallback(this));
            } else {
                PersonalGuildSettingModel model = this.activity.getModel();
                String userId = this.activity.getMemberUserId();
                Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
                model.unForbidMic(userId, new UnForbidMicCallback(this));
            }
        }
    }
}
