/*
 * Switch lookup table for EventType, indexed by ordinal to give a case label: PROGRESS (ordinal 0)
 * maps to 2, SUCCESS (1) to 1 and FAILED (2) to 3.
 */
package com.tencent.wetalk.update;

public final class EventTypeMap {
   public static final int[] $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType;

   static {
      int[] mapping = new int[DownloadService.EventType.values().length];
      $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType = mapping;
      mapping[DownloadService.EventType.SUCCESS.ordinal()] = 1;
      mapping[DownloadService.EventType.PROGRESS.ordinal()] = 2;
      mapping[DownloadService.EventType.FAILED.ordinal()] = 3;
   }
}
