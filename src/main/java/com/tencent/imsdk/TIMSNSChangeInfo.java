/*
 * Public read-only view of a FriendRequestInfo: each getter returns the matching field of the
 * wrapped object, and only code in this package can create one.
 */
package com.tencent.imsdk;

import com.tencent.FriendRequestInfo;

public class TIMSNSChangeInfo
{
  private FriendRequestInfo info;

  TIMSNSChangeInfo(FriendRequestInfo info) {
    this.info = info;
  }

  public String getIdentifier() {
    return this.info.getIdentifier();
  }

  public String getNickName() {
    return this.info.getNickname();
  }

  public String getRemark() {
    return this.info.getRemark();
  }

  public String getSource() {
    return this.info.getSource();
  }

  public String getWording() {
    return this.info.getWording();
  }
}
