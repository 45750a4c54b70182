/*
 * Runs a native RunClosure as a Runnable and keeps any Throwable it raises from escaping. The
 * stack trace is logged under SdkLogContext.TAG and passed to the registered exception callback,
 * if one is set.
 */
package com.tencent;

import com.tencent.imcore.RunClosure;
import com.tencent.imsdk.QLog;

final class RunClosureRunnable implements Runnable{
    private RunClosure closure;

    private SdkLogContext owner;

    RunClosureRunnable(SdkLogContext owner, RunClosure task) {
        this.owner = owner;
        this.closure = task;
    }


    @Override
    public void run() {
        try {
            closure.run();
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
