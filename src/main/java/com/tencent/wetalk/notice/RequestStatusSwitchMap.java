package com.tencent.wetalk.notice;

import unnamed.RequestStatus;

/**
 * SUCCESS maps to 1 and ERROR to 2; other statuses stay 0.
 */
public final class RequestStatusSwitchMap {
  public static final int[] $SwitchMap$unnamed$RequestStatus = new int[RequestStatus.values().length];
  
  static {
    $SwitchMap$unnamed$RequestStatus[RequestStatus.SUCCESS.ordinal()] = 1;
    $SwitchMap$unnamed$RequestStatus[RequestStatus.ERROR.ordinal()] = 2;
  }
}
