/*
 * A factory that creates a new guild settings model from the menu helper's guild info and
 * activity. Both values are read at call time.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.minepage.PersonalGuildSettingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PersonalGuildSettingModelProvider extends Lambda<PersonalGuildSettingModel> implements Function0<PersonalGuildSettingModel> {
    final RoomMemberMenuHelper menuHelper;

    PersonalGuildSettingModelProvider(RoomMemberMenuHelper roomMemberMenuHelper) {
        super(0);
        this.menuHelper = roomMemberMenuHelper;
    }

    @Override
    public final PersonalGuildSettingModel invoke() {
        return new PersonalGuildSettingModel(this.menuHelper.getGuildInfo(), this.menuHelper.getActivity());
    }
}
