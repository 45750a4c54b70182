/*
 * Keeps a suspended ChatFragment.sendVideoMessage call. The label and saved arguments record its
 * progress across suspension. Each resumption stores the incoming result and calls
 * sendVideoMessage again with this object.
 */
package com.tencent.wetalk.main.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.tencent.wetalk.main.chat.ChatFragment",
        f = "ChatFragment.kt",
        l = {988},
        m = "sendVideoMessage"
)
final class SendVideoMessageContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedArg0;
    Object savedArg1;
    final ChatFragment chatFragment;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.chatFragment.sendVideoMessage(null, this);
    }

    SendVideoMessageContinuation(ChatFragment chatFragment, Continuation completion) {
        super(completion);
        this.chatFragment = chatFragment;
    }
}
