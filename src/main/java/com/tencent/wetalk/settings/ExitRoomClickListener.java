/*
 * Asks for confirmation before leaving a room: tapping the exit control builds a dialog titled
 * with the room-exit string, whose message embeds the current guild name. Confirming hands off to
 * LogoutDismissListener; cancelling only closes the dialog through the shared
 * DialogDismissListener.
 */
package com.tencent.wetalk.settings;

import android.view.View;

import com.tencent.wetalk.R;

import java.util.Arrays;

import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class ExitRoomClickListener implements View.OnClickListener {
    final /* synthetic */ RoomSettingActivity activity;

    @Override
    public final void onClick(View it) {
        DialogBuilder builder = DialogBuilder.create(activity);
        builder.setTitle(activity.getString(R.string.room_exit));
        StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
        String string = activity.getString(R.string.exit_room_tip);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.exit_room_tip)");
        Object[] objArr = new Object[1];
        // guildInfoFromServer must already be set when the click arrives, or this dereference
        // fails; its guild name fills the format argument of exit_room_tip.
        objArr[0] = activity.guildInfoFromServer.getGuildName();
        // Arrays.copyOf only copies the one-element argument array before formatting.
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        builder.setMessage(format);
        builder.setPositiveClickListener(new LogoutDismissListener(this));
        builder.setNegativeClickListener(DialogDismissListener.instance);
        builder.show();
    }

    ExitRoomClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }
}
