/*
 * On click, builds and shows a confirmation dialog for leaving the guild room of a
 * PersonalGuildSettingActivity. The message puts the guild name into a format string. Confirming
 * hands off to ExitRoomConfirmListener, which performs the exit, while the negative button only
 * dismisses the dialog.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

import com.tencent.wetalk.R;

import java.util.Arrays;

import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class ExitRoomClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        DialogBuilder builder = DialogBuilder.create(activity);
        builder.setTitle(activity.getString(R.string.room_exit));
        StringCompanionObject holder = StringCompanionObject.INSTANCE;
        String format = activity.getString(R.string.exit_room_tip);
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "getString(R.string.exit_room_tip)");
        Object[] args = new Object[]{activity.getGuildInfo().getGuildName()};
        // exit_room_tip is expected to hold one placeholder for the guild name; a format with more
        // placeholders than the single argument would throw here.
        String message = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) message, "java.lang.String.format(format, *args)");
        builder.setMessage(message);
        // The confirm listener keeps this instance so that it can reach the activity's model after
        // the user confirms.
        builder.setPositiveButton(activity.getString(R.string.exit_room_positive), new ExitRoomConfirmListener(this));
        builder.setNegativeClickListener(DismissDialogListener2.instance);
        builder.show();
    }

    ExitRoomClickListener(PersonalGuildSettingActivity settingActivity) {
        activity = settingActivity;
    }

    final PersonalGuildSettingActivity activity;
}
