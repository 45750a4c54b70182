/*
 * Singleton front for the access and session layers. request and queryConversations turn callback
 * APIs into Kotlin suspend calls, and syncConversation passes a conversation and its
 * maxMsgSequence to fetchMessages. A static receiver set collects channel-state listeners, and
 * loading the class registers ChannelStateDispatcher with WGAccessInstance once, so receivers
 * added at any later time get every state change.
 */
package com.tencent.wetalk.core;

import com.tencent.WGSessionManager;
import com.tencent.wglogin.connect.StateListener;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.BaseResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import unnamed.LmConversation;
import unnamed.Logger3;
import unnamed.ResultCallback6;

public final class SocketClient {
    public static final SocketClient INSTANCE = new SocketClient();
    /**
     * Keeps registration order for dispatch, and adding a listener twice has no effect; it is not
     * synchronized.
     */
    private static final LinkedHashSet<StateListener> receivers = new LinkedHashSet<StateListener>();
    private static final Logger3.TaggedLogger logTag = new Logger3.TaggedLogger("SocketClient");

    static {
        // Runs once, on first use of SocketClient, after INSTANCE and the set above are
        // initialized.
        WGAccessInstance.getInstance().registerChannelStateReceiver(ChannelStateDispatcher.INSTANCE);
    }

    private SocketClient() {
    }

    /**
     * The client argument is ignored; SessionQueryCallback uses this to reach the private logger.
     */
    public static final Logger3.TaggedLogger getLogTag(SocketClient client) {
        return logTag;
    }

    /**
     * Returns the live set itself, which ChannelStateDispatcher iterates directly.
     */
    public static final LinkedHashSet getReceivers(SocketClient client) {
        return receivers;
    }

    public final void addReceiver(StateListener receiver) {
        receivers.add(receiver);
    }

    public final void syncConversation(LmConversation conversation) {
        WGSessionManager.getPqManager().fetchMessages(conversation, conversation.maxMsgSequence, null);
    }

    public final void removeReceiver(StateListener receiver) {
        receivers.remove(receiver);
    }

    public final <S extends BaseResult> Object request(S request, Continuation<? super S> completion) {
        // Wrapping the intercepted caller continuation makes a later resume from the callback
        // thread run on the caller's dispatcher.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        WGAccessInstance.getInstance().request(request, new RequestCallback(cancellable));
        // If the callback already fired inside request, this returns the value or throws the
        // failure; otherwise it returns COROUTINE_SUSPENDED and the callback resumes the caller
        // later.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only notifies coroutine debug probes; the returned value is unchanged.
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    public final Object queryConversations(int type, Continuation<? super List<? extends LmConversation>> completion) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        // SessionQueryCallback filters the fetched conversations by type before it resumes the
        // caller.
        WGSessionManager.getPqManager().fetchConversations((ResultCallback6) new SessionQueryCallback(cancellable, type));
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }
}
