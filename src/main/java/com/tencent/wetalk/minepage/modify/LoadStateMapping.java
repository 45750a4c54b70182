/*
 * Maps each ResultState ordinal to a small switch index: LOADING to 1, SUCCESS to 2, ERROR to 3,
 * and 0 for any other constant.
 */
package com.tencent.wetalk.minepage.modify;

import unnamed.ResultState;

public final class LoadStateMapping {
   public static final int[] $SwitchMap$unnamed$Status = new int[ResultState.values().length];

   static {
      $SwitchMap$unnamed$Status[ResultState.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status[ResultState.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status[ResultState.ERROR.ordinal()] = 3;
   }
}
