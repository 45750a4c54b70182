/*
 * Maps DownloadService.Type ordinals to case numbers: SUCCESS 1, PROGRESS 2, FAILED 3, with any
 * other constant left at 0. It is keyed on Type, not EventType.
 */
package com.tencent.wetalk.update;

public final class DownloadTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$update$DownloadService$Type = new int[DownloadService.Type.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$update$DownloadService$Type[DownloadService.Type.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$update$DownloadService$Type[DownloadService.Type.PROGRESS.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$update$DownloadService$Type[DownloadService.Type.FAILED.ordinal()] = 3;
    }
}
