/*
 * Link click hook for notice text: when LinkHandler supports the tapped URL, the notice dialog is
 * dismissed.
 */
package com.tencent.wetalk.notice;

import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkHandler;

final class NoticeLinkClickHandler implements BetterLinkMovementMethod.OnLinkClickListener {
  final NoticeDialogFragment fragment;
  
  NoticeLinkClickHandler(NoticeDialogFragment paramNoticeDialogFragment) {
    this.fragment = paramNoticeDialogFragment;
  }
  
  @Override
  public final boolean onClick(TextView paramTextView, String paramString) {
    LinkHandler linkHandler = LinkHandler.INSTANCE;
    Intrinsics.checkExpressionValueIsNotNull((Object)paramString, "url");
    if (linkHandler.isSupported(paramString))
      fragment.dismiss(); 
    // Returning false leaves the click unhandled here, so the movement method's default link
    // handling still runs.
    return false;
  }
}
