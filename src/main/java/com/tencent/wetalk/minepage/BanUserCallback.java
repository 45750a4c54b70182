/*
 * Reports the result of the ban request started from the ban confirmation dialog. Control reaches
 * it in this order: BanUserClickListener, then BanUserDialogListener, then the model's banUser,
 * then this callback. It reaches the settings activity through owner.owner.activity. On success it
 * posts the guild and user pair on the default EventBus, toasts the member's name and finishes the
 * activity. On error it only toasts the error message.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.GuildUserKey;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class BanUserCallback implements PersonalGuildSettingModel.ResultListener {
    /**
     * The dialog listener that created this callback; its owner is the click listener, which holds
     * the activity.
     */
    final BanUserDialogListener owner;

    BanUserCallback(BanUserDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // A PersonalInfoGuildFragment showing this guild and user finishes its activity when it
        // receives this GuildUserKey.
        EventBus eventBus = EventBus.getDefault();
        String guildId = this.owner.owner.activity.getGuildInfo().getGuildId();
        String userId = this.owner.owner.activity.getMemberUserId();
        // Throws if the activity has no member id, so in that case no event is posted, no toast is
        // shown and the screen stays open.
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        eventBus.post(new GuildUserKey(guildId, userId));
        PersonalGuildSettingActivity activity = this.owner.owner.activity;
        Object[] formatArgs = new Object[1];
        GuildMemberInfo memberInfo = activity.memberInfo;
        String displayName;
        // Member info may not be loaded yet; the format argument is then null rather than a name.
        if (memberInfo != null) {
            displayName = memberInfo.displayName();
        } else {
            displayName = null;
        }

        formatArgs[0] = displayName;
        CommonToast.showToast(activity.getString(R.string.ban_user_success_format, formatArgs));
        // Closes the settings screen only after the event and toast have been issued.
        this.owner.owner.activity.finish();
    }

    @Override
    public void onError(BaseError error) {
        // Throws at once on a null error before any message is built.
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Kotlin default-argument bridge: mask 2 leaves the second argument at its default value.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(error, null));
    }
}
