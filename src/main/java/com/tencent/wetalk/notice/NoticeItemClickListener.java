/*
 * Opens the detail screen for a tapped notice. The adapter supplies the notice at the clicked
 * position, and the provider gives access to the list activity, whose guild info is passed along
 * with 1102 and the notice.
 */
package com.tencent.wetalk.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.NoticeInfo;

import kotlin.jvm.internal.Intrinsics;

final class NoticeItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    final NoticeAdapter adapter;
    final NoticeAdapterProvider listProvider;

    @Override
    public final void onItemClicked(int i, RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        NoticeInfo dataItem = this.adapter.getDataItem(i);
        // A position for which getDataItem gives null is ignored.
        if (dataItem != null) {
            NoticeDetailActivity.DetailLauncher launcher = NoticeDetailActivity.Companion;
            NoticeListActivity activity = this.listProvider.activity;
            GuildInfo guildInfo = activity.getGuildInfo();
            // A null guild info throws here, before the launch, instead of reaching the detail
            // screen.
            Intrinsics.checkExpressionValueIsNotNull((Object) guildInfo, "guildInfo");
            launcher.start(activity, 1102, guildInfo, dataItem);
        }
    }

    NoticeItemClickListener(NoticeAdapter noticeAdapter, NoticeAdapterProvider noticeAdapterProvider) {
        this.adapter = noticeAdapter;
        this.listProvider = noticeAdapterProvider;
    }
}
