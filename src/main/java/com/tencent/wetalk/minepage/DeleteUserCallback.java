package com.tencent.wetalk.minepage;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.GuildUserKey;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of the remove-member request confirmed in the remove-user dialog. It reaches
 * the activity through DeleteUserDialogListener and then RemoveUserClickListener.
 */
public final class DeleteUserCallback implements PersonalGuildSettingModel.ResultListener {
    final DeleteUserDialogListener owner;

    DeleteUserCallback(DeleteUserDialogListener owner) {
        this.owner = owner;
    }

    /**
     * On success this posts a GuildUserKey for this guild and user. A
     * PersonalInfoGuildFragment showing the same pair finishes its activity when it receives it.
     */
    @Override
    public void onSuccess() {
        EventBus eventBus = EventBus.getDefault();
        String guildId = this.owner.owner.activity.getGuildInfo().getGuildId();
        String userId = this.owner.owner.activity.getMemberUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        eventBus.post(new GuildUserKey(guildId, userId));
        PersonalGuildSettingActivity activity = this.owner.owner.activity;
        Object[] formatArgs = new Object[1];
        // memberInfo may not be loaded yet; null is then passed as the toast's name argument.
        GuildMemberInfo memberInfo = activity.memberInfo;
        String displayName;
        if (memberInfo != null) {
            displayName = memberInfo.displayName();
        } else {
            displayName = null;
        }

        formatArgs[0] = displayName;
        CommonToast.showToast(activity.getString(R.string.delete_guild_user_success_format, formatArgs));
        this.owner.owner.activity.finish();
    }

    /**
     * Failures only show a toast, and the screen stays open.
     */
    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Kotlin default-argument bridge: mask 2 leaves the second argument at its default value.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(error, null));
    }
}
