/*
 * On click, shows a dialog asking whether to log out. The positive button goes to a
 * LogoutConfirmListener built from this listener, and the negative button only dismisses the
 * dialog through the shared DismissDialogListener.
 */
package com.tencent.wetalk.systemsettings;

import android.content.DialogInterface;
import android.view.View;

import unnamed.DialogBuilder;

final class LogoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        DialogBuilder builder = DialogBuilder.create(this.activity.getContext2());
        builder.setTitle("退出登录");
        builder.setMessage("你确定退出登录吗？");
        builder.setPositiveClickListener(new LogoutConfirmListener(this));
        builder.setNegativeClickListener((DialogInterface.OnClickListener)DismissDialogListener.INSTANCE);
        builder.show();
    }

    LogoutClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    final SystemSettingActivity activity;
}
