/*
 * Image click handler for the notice dialog. It ignores which image and position were tapped and
 * simply asks the fragment's actions to show the image.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.detail.ImageClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MomentImageListCallback implements ImageClickListener {
  final NoticeDialogFragment fragment;
  
  MomentImageListCallback(NoticeDialogFragment paramNoticeDialogFragment) {
    this.fragment = paramNoticeDialogFragment;
  }
  
  @Override
  public void onImageClick(List<? extends MomentImgInfo> paramList, int paramInt) {
    // The list must still be non-null.
    Intrinsics.checkParameterIsNotNull(paramList, "list");
    this.fragment.getActions().showImage();
  }
}
