/*
 * Keeps a suspended ChatFragment.sendImageMessage call. The label, saved arguments and flag record
 * its progress across suspension. Each resumption stores the incoming result and calls
 * sendImageMessage again with this object.
 */
package com.tencent.wetalk.main.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.tencent.wetalk.main.chat.ChatFragment",
        f = "ChatFragment.kt",
        l = {981},
        m = "sendImageMessage"
)
final class SendImageMessageContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedArg0;
    Object savedArg1;
    boolean savedFlag;
    final ChatFragment chatFragment;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.chatFragment.sendImageMessage(null, false, this);
    }

    SendImageMessageContinuation(ChatFragment chatFragment, Continuation completion) {
        super(completion);
        this.chatFragment = chatFragment;
    }
}
