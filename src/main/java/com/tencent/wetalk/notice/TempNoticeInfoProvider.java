/*
 * Supplies the notice stored under "t_notice_info" in the dialog fragment's arguments; the value
 * may be null if that key is missing.
 */
package com.tencent.wetalk.notice;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.NoticeInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TempNoticeInfoProvider extends Lambda<NoticeInfo> implements Function0<NoticeInfo> {
  final NoticeDialogFragment fragment;
  
  TempNoticeInfoProvider(NoticeDialogFragment paramNoticeDialogFragment) {
    super(0);
    this.fragment = paramNoticeDialogFragment;
  }
  
  @Override
  public final NoticeInfo invoke() {
    Bundle bundle = fragment.getArguments();
    if (bundle != null)
      return (NoticeInfo)bundle.getParcelable("t_notice_info"); 
    // The arguments themselves are required; without them, invoke throws a NullPointerException.
    Intrinsics.throwNpe();
    throw null;
  }
}
