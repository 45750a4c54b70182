/*
 * Click handler for the guild-wide mic switch. It turns the member's globalForbidState into a
 * request value and sends it through the activity's model with a GlobalForbidMicCallback.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

final class GlobalForbidMicClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    GlobalForbidMicClickListener(PersonalGuildSettingActivity personalGuildSettingActivity) {
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        GuildMemberInfo info = this.activity.memberInfo;
        if (info != null) {
            this.activity.showProgress();
            // Example: globalForbidState 0 gives 2 and any other value gives 3. The same value
            // goes to the callback, which uses it to pick the UI update.
            int n = info.globalForbidState == 0 ? 2 : 3;
            PersonalGuildSettingModel model = this.activity.getModel();
            String userId = this.activity.getMemberUserId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
            model.updateGlobalForbidState(userId, n, new GlobalForbidMicCallback(n, this));
        }
    }
}
