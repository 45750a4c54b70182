/*
 * Asks for confirmation before removing a member on the guild settings screen. The message names
 * the member through memberInfo.displayName(). The positive button goes to
 * DeleteUserDialogListener, which sends the deletion, and the negative button uses
 * DismissDialogListener. Unlike BanUserClickListener, the name comes from the loaded member info,
 * not from the displayed nickname row.
 */
package com.tencent.wetalk.minepage;

import android.app.Activity;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.DialogBuilder;

final class RemoveUserClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    @Override
    public final void onClick(View view) {
        String title = this.activity.getActivity2().getString(R.string.remove_user_alert_title);
        Activity hostActivity = this.activity.getActivity2();
        Object[] formatArgs = new Object[1];
        GuildMemberInfo memberInfo = this.activity.memberInfo;
        String displayName;
        // With member info not yet loaded, null is passed as the format argument instead of a
        // name.
        if (memberInfo != null) {
            displayName = memberInfo.displayName();
        } else {
            displayName = null;
        }

        formatArgs[0] = displayName;
        String message = hostActivity.getString(R.string.remove_user_alert_message, formatArgs);
        DialogBuilder builder = DialogBuilder.create(this.activity.getActivity2());
        builder.setTitle(title);
        builder.setMessage(message);
        // The new listener keeps this one as its owner, which is how the deletion reaches the
        // activity's model.
        builder.setPositiveButton(this.activity.getString(R.string.remove_user_alert_positive), new DeleteUserDialogListener(this));
        DismissDialogListener dismissListener = DismissDialogListener.INSTANCE;
        builder.setNegativeClickListener(dismissListener);
        builder.show();
    }

    RemoveUserClickListener(PersonalGuildSettingActivity activity) {
        super();
        this.activity = activity;
    }
}
