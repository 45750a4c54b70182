/*
 * Bridges the permission callback into a suspended coroutine. Success resumes the continuation
 * with true and cancel resumes it with false, so this class resumes only with a boolean and never
 * with a failure.
 */
package com.tencent.wetalk.screen.helper;

import kotlin.coroutines.Continuation;

public final class ScreenPermissionCallback implements ScreenPermissionHelper.PermissionCallback {
    final Continuation continuation;

    ScreenPermissionCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel() {
        Continuation receiver = continuation;
        receiver.resumeWith(false);
    }

    @Override
    public void onSuccess() {
        Continuation receiver = continuation;
        receiver.resumeWith(true);
    }
}
