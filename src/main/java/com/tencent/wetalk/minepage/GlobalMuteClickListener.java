/*
 * Click handler for the guild-wide text mute switch. It sends the member's current mute state
 * through the model's updateGlobalForbidState with a GlobalMuteCallback.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

final class GlobalMuteClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    GlobalMuteClickListener(PersonalGuildSettingActivity personalGuildSettingActivity) {
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        GuildMemberInfo info = this.activity.memberInfo;
        if (info != null) {
            this.activity.showProgress();
            // Example: globalMuteState 0 gives 0 and any other value gives 1, so the value sent is
            // the current state folded to 0 or 1.
            int n = info.globalMuteState == 0 ? 0 : 1;
            PersonalGuildSettingModel model = this.activity.getModel();
            String userId = this.activity.getMemberUserId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
            model.updateGlobalForbidState(userId, n, new GlobalMuteCallback(n, this));
        }
    }
}
