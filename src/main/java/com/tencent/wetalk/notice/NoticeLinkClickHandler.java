package com.tencent.wetalk.notice;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkHandler;
import unnamed.LinkTextHelper;

final class NoticeLinkClickHandler implements LinkTextHelper.OnLinkClickListener {
  final NoticeDialogFragment fragment;
  
  NoticeLinkClickHandler(NoticeDialogFragment paramNoticeDialogFragment) {
    this.fragment = paramNoticeDialogFragment;
  }
  
  /**
   * The dialog is dismissed only when LinkHandler accepts the URL. The method returns false either
   * way.
   */
  @Override
  public final boolean onLinkClick(TextView paramTextView, String paramString) {
    LinkHandler linkHandler = LinkHandler.INSTANCE;
    Intrinsics.checkExpressionValueIsNotNull((Object)paramString, "url");
    if (linkHandler.handleUrl(paramString))
      fragment.dismiss(); 
    return false;
  }
}
