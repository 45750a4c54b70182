/*
 * ShareChannel named "QQ" that hands content to ShareManager.shareToQq. It passes isQZone through
 * unchanged, so ShareTarget uses this one class for both the QQ and QZone targets.
 */
package com.tencent.wetalk.share;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ShareContent;
import unnamed.ShareManager;

public final class QQShare extends ShareChannel {

  @Override
  protected void shareWith(ShareManager shareHelper, ShareContent shareContent, boolean isQZone){
      Intrinsics.checkParameterIsNotNull(shareHelper,"shareHelper");
      Intrinsics.checkParameterIsNotNull(shareContent,"shareContent");
      shareHelper.shareToQq(shareContent,isQZone);
  }

   public QQShare() {
      super("QQ");
   }
}
