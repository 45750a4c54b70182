/*
 * Supplies the NoticeInfo that the modify screen was started with, read as a Parcelable from the
 * "notice_info" intent extra.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.httpservice.model.NoticeInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoticeInfoFromIntentProvider extends Lambda<NoticeInfo> implements Function0<NoticeInfo> {
    final ModifyNoticeActivity activity;

    NoticeInfoFromIntentProvider(ModifyNoticeActivity modifyNoticeActivity) {
        super(0);
        this.activity = modifyNoticeActivity;
    }

    @Override
    public final NoticeInfo invoke() {
        // Returns null when the intent carries no such extra.
        return (NoticeInfo) this.activity.getIntent().getParcelableExtra("notice_info");
    }
}
