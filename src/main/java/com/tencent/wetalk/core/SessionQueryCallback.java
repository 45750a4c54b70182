/*
 * Completes a suspended queryConversations call. On success it keeps, in their original order,
 * only the conversations whose type equals the requested one. On error it logs through
 * SocketClient's logger and resumes with null.
 */
package com.tencent.wetalk.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;
import unnamed.LmConversation;
import unnamed.ResultCallback6;

public final class SessionQueryCallback implements ResultCallback6<List<? extends LmConversation>> {

    final CancellableContinuation continuation;

    final int type;

    SessionQueryCallback(CancellableContinuation continuation, int t) {
        this.continuation = continuation;
        this.type = t;
    }

    @Override
    public void onSuccess(List<? extends LmConversation> data) {
        List<LmConversation> list;
        // A null source list resumes with null, not an empty list; an empty source list gives an
        // empty list.
        if (data != null) {
            list = new ArrayList<>();
            Iterator<? extends LmConversation> iterator = data.iterator();
            while (iterator.hasNext()) {
                LmConversation conv = iterator.next();
                // Example: for type 2 and conversations of types 1, 2, 2, the last two are kept.
                if (conv.type == this.type) {
                    list.add(conv);
                }
            }
        } else {
            list = null;
        }
        // There is no isActive check here; resuming a cancelled continuation is ignored.
        this.continuation.resumeWith(list);
    }

    @Override
    public void onError(Throwable throwable) {
        SocketClient.getLogTag(SocketClient.INSTANCE).error("queryNewMsgSession failed. " + throwable);
        // A failure reaches the caller as null, the same as a null success list, so the two cases
        // cannot be told apart.
        this.continuation.resumeWith(null);
    }
}
