/*
 * Handles a tap on the ban control of the personal guild settings screen by asking for
 * confirmation first. The alert message is filled with the text currently shown in the
 * roomNickName row's value view. The positive button hands off to BanUserDialogListener, which
 * sends the request, and the negative button only dismisses through CancelDialogListener.
 */
package com.tencent.wetalk.minepage;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

final class BanUserClickListener implements View.OnClickListener {
    final PersonalGuildSettingActivity activity;

    @Override
    public final void onClick(View view) {
        String title = this.activity.getActivity2().getString(R.string.ban_user_alert_title);
        Activity hostActivity = this.activity.getActivity2();
        Object[] formatArgs = new Object[1];
        View targetView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(targetView, "contentView");
        // The name is read from the displayed row, not from memberInfo, so it is whatever that row
        // shows at tap time; each lookup throws if a view is missing.
        targetView = targetView.findViewById(ViewIds.roomNickName);
        Intrinsics.checkExpressionValueIsNotNull(targetView, "contentView.roomNickName");
        TextView valueView = (TextView)targetView.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(valueView, "contentView.roomNickName.txvValue");
        formatArgs[0] = valueView.getText();
        String message = hostActivity.getString(R.string.ban_user_alert_message, formatArgs);
        DialogBuilder builder = DialogBuilder.create(this.activity.getActivity2());
        builder.setTitle(title);
        builder.setMessage(message);
        // The new listener keeps this one as its owner, which is how the request later reaches the
        // activity's model and member id.
        builder.setPositiveButton(this.activity.getString(R.string.ban_user_alert_positive), new BanUserDialogListener(this));
        CancelDialogListener cancelListener = CancelDialogListener.INSTANCE;
        builder.setNegativeClickListener(cancelListener);
        builder.show();
    }

    BanUserClickListener(PersonalGuildSettingActivity activity) {
        super();
        this.activity = activity;
    }
}
