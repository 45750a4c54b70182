package com.tencent.wetalk.minepage.modify;

import unnamed.Status;

public final class LoadStateMapping {
   /**
    * Maps Status ordinals to switch case labels 1 to 3; any other status maps to 0.
    */
   public static final int[] $SwitchMap$unnamed$Status = new int[Status.values().length];

   static {
      $SwitchMap$unnamed$Status[Status.LOADING.ordinal()] = 1;
      $SwitchMap$unnamed$Status[Status.SUCCESS.ordinal()] = 2;
      $SwitchMap$unnamed$Status[Status.ERROR.ordinal()] = 3;
   }
}
