/*
 * Process-wide singleton that starts showing the game list as a background coroutine and exposes
 * its shared logger.
 */
package com.tencent.wetalk.screen;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

/**
 * <pre>
 * 录屏管理类，负责启动后台任务
 * </pre>
 */
public final class ScreenRecordManager {

    public static final ScreenRecordManager INSTANCE = new ScreenRecordManager();
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("ScreenRecord");

    private ScreenRecordManager() {
    }

    /**
     * Static access to the shared "ScreenRecord" logger.
     */
    public static final Logger3.TaggedLogger getLogger(ScreenRecordManager manager) {
        return logger;
    }

    public final Job startBackgroundTask(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs showGameList on the default dispatcher in GlobalScope, so it outlives any screen;
        // the returned Job is the caller's only way to cancel it.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> ShowGameListContinuationKt.showGameList(context, continuation));
    }

}
