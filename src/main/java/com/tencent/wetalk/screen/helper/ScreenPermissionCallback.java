package com.tencent.wetalk.screen.helper;

import unnamed.hI;

/**
 * Reports the outcome of a permission request to continuation: true on success, false on cancel.
 */
public final class ScreenPermissionCallback implements ScreenPermissionHelper.PermissionCallback {
    final hI continuation;

    ScreenPermissionCallback(hI continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel() {
        hI receiver = continuation;
        // A cancelled request is reported as false.
        receiver.a(false);
    }

    @Override
    public void onSuccess() {
        hI receiver = continuation;
        // A successful request is reported as true.
        receiver.a(true);
    }
}
