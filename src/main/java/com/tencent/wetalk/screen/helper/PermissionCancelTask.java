/*
 * Shared single-instance task that calls onCancel on ScreenPermissionHelper's current callback, if
 * there is one, then clears it so later tasks find no callback.
 */
package com.tencent.wetalk.screen.helper;

final class PermissionCancelTask implements Runnable {
    public static final PermissionCancelTask INSTANCE = new PermissionCancelTask();
    
    @Override
    public final void run() {
        ScreenPermissionHelper.PermissionCallback callback = ScreenPermissionHelper.INSTANCE.getCallback();
        if (callback != null) {
            callback.onCancel();
        }
        
        ScreenPermissionHelper.INSTANCE.setCallback(null);
    }
    
    PermissionCancelTask() {
    }
}
