package com.tencent.wetalk.minepage;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of leaving the guild. It reaches the activity through
 * ExitRoomConfirmListener's activity field.
 */
public final class ExitRoomCallback implements PersonalGuildSettingModel.ResultListener {
    final ExitRoomConfirmListener owner;

    ExitRoomCallback(ExitRoomConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // On success it toasts the guild name and closes the screen. Unlike delete and ban, no
        // GuildUserChangedEvent is posted.
        PersonalGuildSettingActivity activity = this.owner.activity.activity;
        CommonToast.showToast(activity.getString(R.string.exit_room_success_format, activity.getGuildInfo().getGuildName()));
        this.owner.activity.activity.finish();
    }

    /**
     * Errors only show a toast, and the screen stays open.
     */
    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Kotlin default-argument bridge: mask 2 leaves the second argument at its default value.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(error, null));
    }
}
