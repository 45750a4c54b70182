/*
 * Bridges the contact-list load into a suspended coroutine and announces each outcome with a
 * LoadContactsEvent.
 */
package com.tencent.wetalk.main.friend;

import com.tencent.AsyncCallback;

import java.util.List;

import unnamed.BaseEvent2;
import com.tencent.latte.im.contact.LMContact;
import kotlin.coroutines.Continuation;
import unnamed.LoadContactsEvent;
import kotlin.ResultKt;

public final class FriendListCallback implements AsyncCallback<List<LMContact>> {
    final Continuation continuation;

    FriendListCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(List<LMContact> list) {
        // The event is sent before resuming, so listeners hear about the load before the coroutine
        // continues.
        new LoadContactsEvent().send();
        continuation.resumeWith(list);
    }

    @Override
    public void onFailure(Throwable e) {
        // A failure reported without a throwable is replaced by a generic RuntimeException, so
        // both the event and the coroutine still receive an error.
        if (e == null) {
            e = new RuntimeException("failed");
        }
        BaseEvent2 event = new LoadContactsEvent();
        event.setError(e);
        event.send();
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
