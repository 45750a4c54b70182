/*
 * Creates the RoomSettingModel for RoomSettingActivity, keyed by getGuildId13, and passes the
 * activity as both of the constructor's last two arguments.
 */
package com.tencent.wetalk.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsPresenterFactory extends Lambda<RoomSettingModel> implements Function0<RoomSettingModel> {
    final RoomSettingActivity activity;

    @Override
    public final RoomSettingModel invoke() {
        return new RoomSettingModel(activity.getGuildId13(), activity, activity);
    }

    SettingsPresenterFactory(RoomSettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
