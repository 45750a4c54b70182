/*
 * Lazy supplier of the user id for PersonalGuildSettingActivity, read from the launching intent's
 * user_id extra; it returns null when that extra is absent.
 */
package com.tencent.wetalk.minepage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserIdProvider extends Lambda<String> implements Function0<String> {
    @Override
    public final String invoke() {
        return activity.getIntent().getStringExtra("user_id");
    }

    UserIdProvider(PersonalGuildSettingActivity settingActivity) {
        super(0);
        activity = settingActivity;
    }

    final PersonalGuildSettingActivity activity;
}
