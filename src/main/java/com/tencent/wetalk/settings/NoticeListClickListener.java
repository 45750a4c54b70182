/*
 * Click handler opening the notice list for the room setting activity's server guild info, using
 * the context of the view captured at construction rather than the clicked view.
 */
package com.tencent.wetalk.settings;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.notice.NoticeListActivity;

import kotlin.jvm.internal.Intrinsics;

final class NoticeListClickListener implements View.OnClickListener {
    private final View view;
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        final NoticeListActivity.ListLauncher listLauncher = NoticeListActivity.Companion;
        final Context context = this.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Guild info is read at click time, so the list receives whatever the activity last stored
        // from the server.
        listLauncher.start(context, RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity));
    }

    NoticeListClickListener(final View view, final RoomSettingActivity activity) {
        this.view = view;
        this.activity = activity;
    }
}
