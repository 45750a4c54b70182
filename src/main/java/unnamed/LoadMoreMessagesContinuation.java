/*
 * Holds the suspended state of ChatSession.loadMoreMessages: label marks where it resumes, spill0
 * to spill2 keep saved locals, and result receives the resumed value.
 */
package unnamed;

import com.tencent.wetalk.main.chat.session.ChatSession;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
final class LoadMoreMessagesContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    final ChatSession outer;

    LoadMoreMessagesContinuation(ChatSession chatSession, Continuation continuation) {
        super(continuation);
        outer = chatSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the usual Kotlin marker that the next call is a
        // resumption, not a fresh start.
        label |= Integer.MIN_VALUE;
        return outer.loadMoreMessages(null, this);
    }
}
