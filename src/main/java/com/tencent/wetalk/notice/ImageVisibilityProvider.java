/*
 * Computes the image view visibility for a pop notice: VISIBLE (0) when the notice carries image
 * info, and GONE (8) otherwise.
 */
package com.tencent.wetalk.notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageVisibilityProvider extends Lambda implements Function0 {
  final NoticeDialogFragment.NoticeActions noticeActions;
  
  ImageVisibilityProvider(NoticeDialogFragment.NoticeActions paramNoticeActions) {
    super(0);
    this.noticeActions = paramNoticeActions;
  }
  
  @Override
  public Object invoke() {
    // Boxes the int result to satisfy the untyped Function0 interface.
    return getVisibility();
  }
  
  public final int getVisibility() {
    int i;
    if (noticeActions.fragment.getPopNoticeInfo().getNoticeImageInfo() != null) {
      i = 0;
    } else {
      i = 8;
    } 
    return i;
  }
}
