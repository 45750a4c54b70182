/*
 * Click handler that opens the notice list for the detail activity's guild. It uses the context of
 * the view it was created with, not the clicked view.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.notice.NoticeListActivity;

import kotlin.jvm.internal.Intrinsics;

final class NoticeListClickListener implements View.OnClickListener {
    final View view;
    final ChannelDetailSettingActivity activity;

    @Override
    public final void onClick(View it) {
        NoticeListActivity.ListLauncher launcher = NoticeListActivity.Companion;
        Context context = view.getContext();
        // Throws right away if that view's context is null.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        launcher.start(context, activity.getGuildInfo());
    }

    NoticeListClickListener(View view, ChannelDetailSettingActivity activity) {
        this.view = view;
        this.activity = activity;
    }
}
