/*
 * Reads the notice parcelable stored under "notice_info" in the NoticeDetailActivity's launch
 * intent, or null if that extra is absent.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.httpservice.model.NoticeInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoticeDetailNoticeInfoProvider extends Lambda<NoticeInfo> implements Function0<NoticeInfo> {
  final NoticeDetailActivity activity;
  
  NoticeDetailNoticeInfoProvider(NoticeDetailActivity paramNoticeDetailActivity) {
    super(0);
    this.activity = paramNoticeDetailActivity;
  }
  
  @Override
  public final NoticeInfo invoke() {
    // This is an unchecked cast, so the extra must be a NoticeInfo.
    return (NoticeInfo)activity.getIntent().getParcelableExtra("notice_info");
  }
}
