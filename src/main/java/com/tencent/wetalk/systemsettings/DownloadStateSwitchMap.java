/*
 * Maps each DownloadService.EventType ordinal to a case number: SUCCESS to 1, PROGRESS to 2,
 * FAILED to 3, and any other type to the default 0.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.update.DownloadService;

public final class DownloadStateSwitchMap {
    /**
     * The array is indexed by ordinal and sized by the value count, so it follows the enum's order
     * and every type has a slot.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType = new int[DownloadService.EventType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType[DownloadService.EventType.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType[DownloadService.EventType.PROGRESS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$update$DownloadService$EventType[DownloadService.EventType.FAILED.ordinal()] = 3;
    }
}
