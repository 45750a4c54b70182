/*
 * Formats the pop notice's update time as text relative to the current clock.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.minepage.moment.TimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateTimeProvider extends Lambda<String> implements Function0<String> {
  final NoticeDialogFragment.NoticeActions noticeActions;
  
  UpdateTimeProvider(NoticeDialogFragment.NoticeActions paramNoticeActions) {
    super(0);
    this.noticeActions = paramNoticeActions;
  }
  
  @Override
  public final String invoke() {
    // getUpdateTime() is in seconds and is scaled to milliseconds to match currentTimeMillis; for
    // example, 1000 becomes 1000000.
    return TimeFormatter.INSTANCE.formatRelativeTime(noticeActions.fragment.getPopNoticeInfo().getUpdateTime() * 1000L, System.currentTimeMillis());
  }
}
