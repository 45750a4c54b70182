/*
 * Click handler that empties the activity's searchEdit field, gives that field focus again and
 * opens the soft keyboard, so the user can type a new keyword straight away.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class ClearSearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        View contentView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((EditText) contentView.findViewById(ViewIds.searchEdit)).setText("");
        // The content view is fetched again for the focus step, and both lookups reach the same
        // searchEdit view.
        contentView = this.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((EditText) contentView.findViewById(ViewIds.searchEdit)).requestFocus();
        this.activity.showKeyboard();
    }

    ClearSearchClickListener(BaseSearchMemberActivity baseSearchMemberActivity) {
        this.activity = baseSearchMemberActivity;
    }

    final BaseSearchMemberActivity activity;
}
