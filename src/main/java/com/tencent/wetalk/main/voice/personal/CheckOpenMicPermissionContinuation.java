/*
 * Carries the suspended state of the mic-permission check and resumes it by calling isMicAllowed
 * again with itself as continuation.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspend state for checking whether the user may open the mic
 */
@DebugMetadata(c = "com.tencent.wetalk.main.voice.personal.UserVoiceChannelExtentionKt", f = "UserVoiceChannelExtention.kt", l = 18, m = "checkHasOpenMicPermission")
final class CheckOpenMicPermissionContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;

    CheckOpenMicPermissionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object c(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The delivered result is stored and the sign bit of label is set before re-entry, marking
        // the call as a resumption rather than a new check.
        return VoicePersonalUtilsKt.isMicAllowed(null, this);
    }
}
