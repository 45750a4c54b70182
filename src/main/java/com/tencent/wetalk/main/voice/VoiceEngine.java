/*
 * Singleton wrapper over the live SDK that the voice screens use to set the SDK up once, to log
 * in, join and leave rooms as suspend calls, and to read the current round-trip time.
 * Callback-style SDK results reach coroutines through ContinuationCallback, which resumes the
 * waiting continuation. On error it resumes with a BaseError failure, and subclasses add event
 * reporting. The SDK name and app id held here tag the room events those subclasses send.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;

import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.httpservice.VoiceRoomSignature;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.ResultKt;
import kotlin.coroutines.SafeContinuation;

public final class VoiceEngine {
    public static final VoiceEngine instance = new VoiceEngine();
    private static String sdkName = "ilivesdk";
    private static String sdkAppId = String.valueOf(AppInfoKt.getAppId());
    private static boolean initialized;

    private VoiceEngine() {
    }

    /**
     * Static accessor that takes the singleton only as a receiver and never reads the argument.
     */
    public static final String getSdkName$wetalk__wetalkRelease(VoiceEngine voiceEngine) {
        return sdkName;
    }

    public static final String getSdkAppId$wetalk__wetalkRelease(VoiceEngine voiceEngine) {
        return sdkAppId;
    }

    public final void init(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The static flag turns repeated calls into no-ops. It is set only after both the SDK and
        // the room manager are initialised, so a throw in either leaves it false and the next call
        // tries again.
        if (!initialized) {
            ILiveSDK instance2 = ILiveSDK.getInstance();
            instance2.initSdk(context, AppInfoKt.getAppId());
            ILiveRoomManager instance3 = ILiveRoomManager.getInstance();
            instance3.init(new VoiceRoomConfig());
            initialized = true;
        }
    }

    /**
     * Logs in through the suspending loginRoom of LoginRoomContinuation.kt.
     */
    public final Object loginRoom(VoiceRoomSignature voiceRoomSignature, Continuation<Object> continuation) {
        return LoginRoomContinuationKt.loginRoom(voiceRoomSignature, continuation);
    }

    /**
     * Turns the callback API into a suspend call. getOrThrow returns COROUTINE_SUSPENDED until a
     * callback resumes the continuation, or the result directly if it was resumed first. z is
     * passed through to the join.
     */
    public final Object joinRoom(VoiceRoomSignature voiceRoomSignature, boolean z, Continuation<Object> continuation) {
        // intercepted lets the resume dispatch back through the caller's dispatcher, and
        // SafeContinuation allows only one resume.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        JoinVoiceRoomContinuationKt.joinVoiceRoomCallback(safeContinuation, voiceRoomSignature, z);
        Object orThrow = safeContinuation.getOrThrow();
        // Debug probes are told of the suspension only when the call actually suspends.
        if (orThrow == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return orThrow;
    }

    /**
     * Leaves the room through the suspending quitSDKRoom of QuitRoomContinuation.kt.
     */
    public final Object logoutRoom(Continuation<Object> continuation) {
        return QuitRoomContinuationKt.quitSDKRoom(continuation);
    }

    public final long getRttMillis() {
        AVRoomMulti room;
        ILiveSDK instance2 = ILiveSDK.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance2, "ILiveSDK.getInstance()");
        AVContext aVContext = instance2.getAVContext();
        if (!(aVContext == null || (room = aVContext.getRoom()) == null)) {
            String qualityTips = room.getQualityTips();
            if (qualityTips != null) {
                // The lookarounds take the digits between "RTT=" and the next comma, with no
                // leading zeros. For tips containing "RTT=87," the match is 87, while "RTT=087,"
                // does not match at all.
                MatchResult find$default = new Regex("(?<=RTT=)([1-9]\\d*|0)(?=,)").find(qualityTips, 0);
                Long l = null;
                String value = find$default != null ? find$default.getValue() : null;
                if (value != null) {
                    l = Long.valueOf(Long.parseLong(value));
                }
                if (l != null) {
                    return l.longValue();
                }
            }
        }
        // No AV context, no room, no tips or no match all read as 0 ms, which ConnectionQuality
        // grades as Excellent.
        return 0;
    }

    public static class ContinuationCallback implements ILiveCallBack<Object> {
        private final Continuation<Object> continuation;

        @Override // com.tencent.ilivesdk.ILiveCallBack
        public void onSuccess(Object data) {
            Continuation<Object> continuation2 = this.continuation;
            continuation2.resumeWith(null);
        }

        public ContinuationCallback(Continuation<Object> continuation2) {
            Intrinsics.checkParameterIsNotNull(continuation2, "continuation");
            this.continuation = continuation2;
        }

        @Override // com.tencent.ilivesdk.ILiveCallBack
        public void onError(String module, int errCode, String errMsg) {
            Continuation<Object> continuation2 = this.continuation;
            // The SDK's code and message become a BaseError result wrapped as a failure, so the
            // suspended call throws it when resumed.
            ErrorResult errorResult = new BaseError(errCode, errMsg).toResult();
            Intrinsics.checkExpressionValueIsNotNull(errorResult, "BaseError(errCode, errMsg).toException()");
            continuation2.resumeWith(ResultKt.createFailure(errorResult));
        }
    }
}
