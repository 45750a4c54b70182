/*
 * Success callback for an OperationRecord list request: it resumes ListResponseObserver's
 * continuation with the first record's description, or with null. Each path through handleResponse
 * resumes the continuation exactly once.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.OperationRecord;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.Unit;

final class GuildMemberListSuccessHandler extends Lambda implements Function1 {
    final ListResponseObserver listResponseObserver;

    GuildMemberListSuccessHandler(ListResponseObserver listResponseObserver) {
        super(1);
        this.listResponseObserver = listResponseObserver;
    }

    @Override
    public Object invoke(Object response) {
        handleResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleResponse(@org.jetbrains.annotations.NotNull ApiSuccessResponse<ListDataResponse<OperationRecord>> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        // Three outcomes: an unsuccessful body gives null, a successful body with a null or empty
        // list gives null, and otherwise the first record's description is used.
        if (resp.getBody().isSuccessful()){
            if (resp.getBody().dataList != null){
                Collection list = resp.getBody().dataList;
                if(list == null) {
                    Intrinsics.throwNpe();
                }
                if (!list.isEmpty()){
                    Continuation continuation = this.listResponseObserver.continuation;
                    List list2 = resp.getBody().dataList;
                    String description = null;
                    if (list2 != null) {
                        // Only element 0 is read: for records [A, B] the result is A's
                        // description, and a null first element gives null.
                        OperationRecord record = (OperationRecord) list2.get(0);
                        if (record != null) {
                            description = record.getDescription();
                        }
                    }
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(description);
                    return;
                }
            }
            // Reached when the list is null or empty.
            Continuation continuation = this.listResponseObserver.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(null);
            return;
        }
        Continuation continuation = this.listResponseObserver.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(null);
    }
}
