/*
 * Maps DownloadService.EventType ordinals to case numbers: SUCCESS is 1, PROGRESS 2 and FAILED 3.
 * The array is sized to the number of constants, so every ordinal is a valid index and any other
 * constant reads 0.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.update.DownloadService;

public final class DownloadTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType = new int[DownloadService.EventType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType[DownloadService.EventType.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType[DownloadService.EventType.PROGRESS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType[DownloadService.EventType.FAILED.ordinal()] = 3;
    }
}
