package com.tencent.wetalk.minepage;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class PersonalGuildSettingModelProvider extends Lambda<PersonalGuildSettingModel> implements Function0<PersonalGuildSettingModel> {
    @Override
    public final PersonalGuildSettingModel invoke() {
        GuildInfo guildInfo = activity.getGuildInfo22();
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        return new PersonalGuildSettingModel(guildInfo, activity);
    }

    PersonalGuildSettingModelProvider(PersonalGuildSettingActivity settingActivity) {
        super(0);
        activity = settingActivity;
    }

    final PersonalGuildSettingActivity activity;
}
