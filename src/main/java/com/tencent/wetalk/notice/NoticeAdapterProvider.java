/*
 * Zero-argument function that builds the list's NoticeAdapter from the activity's context,
 * registers the activity as its load-more listener and attaches a NoticeItemClickListener.
 */
package com.tencent.wetalk.notice;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoticeAdapterProvider extends Lambda<NoticeAdapter> implements Function0<NoticeAdapter> {
    final NoticeListActivity activity;

    @Override
    public final NoticeAdapter invoke() {
        Context context = this.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        NoticeAdapter noticeAdapter = new NoticeAdapter(context);
        noticeAdapter.setLoadMoreListener(this.activity);
        // The click listener receives this provider rather than the activity and reaches the
        // activity through the provider's field; each invoke builds a new adapter.
        noticeAdapter.setItemClickListener(new NoticeItemClickListener(noticeAdapter, this));
        return noticeAdapter;
    }

    NoticeAdapterProvider(NoticeListActivity noticeListActivity) {
        super(0);
        this.activity = noticeListActivity;
    }
}
