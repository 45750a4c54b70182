/*
 * Continuation that keeps the suspended state of ChatSession.startBrowsingMode. The saved fields
 * and label hold its locals and resume point between suspensions.
 */
package unnamed;

import com.tencent.wetalk.main.chat.session.ChatSession;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(
     c = "com.tencent.wetalk.main.chat.session.ChatSession",
     f = "ChatSession.kt",
     l = {199, 204, 208},
     m = "startBrowsingMode"
)
final class BrowsingModeContinuation extends ContinuationImpl {
    final ChatSession chatSession;

    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    long savedLong;
    Object result;
    int label;

    BrowsingModeContinuation(ChatSession chatSession, Continuation continuation) {
        super(continuation);
        this.chatSession = chatSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets startBrowsingMode tell this resumption from a fresh
        // call before it is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.chatSession.startBrowsingMode(0L, (Continuation)this);
    }


}
