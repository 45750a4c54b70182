/*
 * Passes a byte-array response back into a native EnvRequestClosure. Success passes the bytes to
 * done, and error passes the code and message to fail. Either path releases the closure in a
 * finally block, so it is freed once per call even when the closure throws. Any Throwable from the
 * closure is logged under SdkLogContext.TAG, and its stack trace text goes to the exception
 * callback if one is registered.
 */
package com.tencent;

import com.tencent.imcore.EnvRequestClosure;
import com.tencent.imsdk.IMMsfCoreProxy;
import com.tencent.imsdk.QLog;

final class EnvRequestCallback implements ResponseHandler<byte[]> {

    private EnvRequestClosure closure;

    private SdkLogContext owner;

    private String userId;

    EnvRequestCallback(SdkLogContext owner, EnvRequestClosure closure, String userId) {
        this.owner = owner;
        this.closure = closure;
        this.userId = userId;
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        // 6206: 用户签名过期
        if (6206 == errorCode) {
            // For code 6206, notifyOnUsersigExpired runs for the stored userId before the
            // closure's fail is called.
            IMMsfCoreProxy.get().notifyOnUsersigExpired(userId);
        }
        try {
            // A null message reaches the closure as an empty string.
            closure.fail(errorCode, errorMsg == null ? "" : errorMsg);
        } catch(Throwable err) {
            String traceback = ByteArrayFormatter.getStackTraceString(err);
            QLog.e(SdkLogContext.TAG, 1, traceback);
            ResultCallback callback = AccountSessionRegistry.getInstance().getExceptionCallback();
            if (callback != null) {
                callback.onResult(traceback);
            }
        } finally {
            closure.release();
        }
    }

    @Override
    public void onSuccess(byte[] b) {
        try {
            closure.done(b);
        } catch(Throwable err) {
            String traceback = ByteArrayFormatter.getStackTraceString(err);
            QLog.e(SdkLogContext.TAG, 1, traceback);
            ResultCallback callback = AccountSessionRegistry.getInstance().getExceptionCallback();
            if (callback != null) {
                callback.onResult(traceback);
            }
        } finally {
            closure.release();
        }
    }
}
