/*
 * Lazy factory that builds a PersonalGuildSettingModel from the activity's guild info, with the
 * activity itself as the second argument.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PersonalGuildSettingModelProvider extends Lambda<PersonalGuildSettingModel> implements Function0<PersonalGuildSettingModel> {
    @Override
    public final PersonalGuildSettingModel invoke() {
        GuildInfo guildInfo = activity.getGuildInfo();
        // A null guild info throws here, before the model is built.
        Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
        return new PersonalGuildSettingModel(guildInfo, activity);
    }

    PersonalGuildSettingModelProvider(PersonalGuildSettingActivity settingActivity) {
        super(0);
        activity = settingActivity;
    }

    final PersonalGuildSettingActivity activity;
}
