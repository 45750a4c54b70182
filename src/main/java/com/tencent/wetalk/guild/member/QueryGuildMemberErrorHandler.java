package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;

import unnamed.BaseEvent2;
import unnamed.GuildMemberQueryEvent;
import unnamed.aJ;
import unnamed.dH;
import unnamed.eH;
import unnamed.hI;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class QueryGuildMemberErrorHandler extends oJ implements aJ {
    final QueryGuildMemberObserver observer;

    @Override
    public Object a(Object obj) {
        onError((ApiErrorResponse) obj);
        return kH.a;
    }

    public final void onError(ApiErrorResponse<QueryGuildMemberResp> apiErrorResponse) {
        nJ.b(apiErrorResponse, "errResp");
        // Unlike the success path, this event carries the error before it is sent.
        BaseEvent2 event = new GuildMemberQueryEvent(GuildMemberQuery.getGuildId(observer.helper), observer.page, observer.pageSize);
        event.setError(apiErrorResponse.getError());
        event.send();
        hI listener = observer.listener;
        Throwable error = apiErrorResponse.getError();
        dH.a companion = dH.Companion;
        // The listener receives the raw error from the response, not a BaseError built from a
        // body.
        Object failure = eH.a(error);
        dH.a(failure);
        listener.a(failure);
    }

    QueryGuildMemberErrorHandler(QueryGuildMemberObserver observer) {
        super(1);
        this.observer = observer;
    }
}
