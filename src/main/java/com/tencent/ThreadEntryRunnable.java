/*
 * Runs a native ThreadEntry as a Runnable and keeps any Throwable it raises from escaping. The
 * stack trace is logged under SdkLogContext.TAG and passed to the registered exception callback,
 * if one is set.
 */
package com.tencent;

import com.tencent.imcore.ThreadEntry;
import com.tencent.imsdk.QLog;

final class ThreadEntryRunnable implements Runnable {

    private ThreadEntry entry;

    private SdkLogContext owner;

    ThreadEntryRunnable(SdkLogContext owner, ThreadEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }


    @Override
    public void run() {
        try {
            entry.run();
        } catch (Throwable err) {
            String traceback = ByteArrayFormatter.getStackTraceString(err);
            QLog.e(SdkLogContext.TAG, 1, traceback);
            ResultCallback callback = AccountSessionRegistry.getInstance().getExceptionCallback();
            if (callback != null) {
                callback.onResult(traceback);
            }
        }
    }
}
