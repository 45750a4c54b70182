/*
 * Builds a new cancel action button each time it is invoked, labelled with the activity's
 * localized cancel string.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelDialogProvider extends Lambda<TextActionButton> implements Function0<TextActionButton> {
  final CreateNoticeActivity activity;
  
  CancelDialogProvider(CreateNoticeActivity paramCreateNoticeActivity) {
    // Arity 0, so invoke takes no arguments.
    super(0);
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final TextActionButton invoke() {
    return new TextActionButton(activity.getString(R.string.cancel));
  }
}
