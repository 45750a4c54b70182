/*
 * Keeps its own ResultState-to-index table with the same values as LoadStateMapping: LOADING 1,
 * SUCCESS 2, ERROR 3, and 0 for any other ordinal.
 */
package com.tencent.wetalk.minepage.modify;

import unnamed.ResultState;

public final class LoadStateMappingAlt {
   public static final int[] $SwitchMap$unnamed$Status = new int[ResultState.values().length];

   static {
      $SwitchMap$unnamed$Status[ResultState.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status[ResultState.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status[ResultState.ERROR.ordinal()] = 3;
   }
}
