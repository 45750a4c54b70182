/*
 * Click handler that toggles the text-mute state of the guild member shown by the activity. It
 * sends the opposite of the cached state to the model and lets MuteTextCallback apply the result.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;

final class MuteTextClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    MuteTextClickListener(PersonalGuildSettingActivity personalGuildSettingActivity) {
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        GuildMemberInfo guildMemberInfo = this.activity.memberInfo;
        // With no member info loaded, the click does nothing, and no progress indicator is shown
        // that would need hiding.
        if (guildMemberInfo != null) {
            this.activity.showProgress();
            // Only 0 counts as not muted, so the click asks to forbid. Any other value asks to
            // lift the ban.
            boolean forbid = guildMemberInfo.muteTextState == 0;
            PersonalGuildSettingModel model = this.activity.getModel();
            String userId = this.activity.getMemberUserId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
            // The same forbid flag goes to the callback, so that after success it writes the
            // matching state and switch level.
            model.muteText(userId, forbid, new MuteTextCallback(forbid, this));
        }
    }
}
