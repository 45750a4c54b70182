/*
 * Bridges a MsgBoxManager callback into a suspended coroutine. onResult resumes the stored
 * continuation with the boolean result and drops the code argument.
 */
package com.tencent.wetalk.minepage.msgbox;

import com.tencent.msgbox.MsgBoxManager;

import kotlin.coroutines.Continuation;

final class BooleanResultCallback implements MsgBoxManager.Callback {
    BooleanResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    final Continuation continuation;

    @Override
    public final void onResult(boolean result, int code) {
        continuation.resumeWith(result);
    }
}
