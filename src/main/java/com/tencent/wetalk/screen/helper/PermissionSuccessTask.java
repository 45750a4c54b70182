/*
 * Shared single-instance task that calls onSuccess on ScreenPermissionHelper's current callback,
 * if there is one, then clears it so later tasks find no callback.
 */
package com.tencent.wetalk.screen.helper;

final class PermissionSuccessTask implements Runnable {
    public static final PermissionSuccessTask INSTANCE = new PermissionSuccessTask();
    
    @Override
    public final void run() {
        ScreenPermissionHelper.PermissionCallback callback = ScreenPermissionHelper.INSTANCE.getCallback();
        if (callback != null) {
            callback.onSuccess();
        }
        
        ScreenPermissionHelper.INSTANCE.setCallback(null);
    }
    
    PermissionSuccessTask() {
    }
}
