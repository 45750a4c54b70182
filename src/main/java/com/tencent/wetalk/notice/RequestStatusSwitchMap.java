/*
 * Maps ResultState ordinals to switch cases: SUCCESS is 1, ERROR is 2, and any other state is 0.
 */
package com.tencent.wetalk.notice;

import unnamed.ResultState;

public final class RequestStatusSwitchMap {
  public static final int[] $SwitchMap$unnamed$ResultState = new int[ResultState.values().length];
  
  static {
    $SwitchMap$unnamed$ResultState[ResultState.SUCCESS.ordinal()] = 1;
    $SwitchMap$unnamed$ResultState[ResultState.ERROR.ordinal()] = 2;
  }
}
