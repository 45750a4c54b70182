// Stand-in for the maker's thread library: runs tasks one after another on the main thread, where the
// chat listeners it notifies (view models setting LiveData) expect to be called.
package com.tencent.common.thread;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
