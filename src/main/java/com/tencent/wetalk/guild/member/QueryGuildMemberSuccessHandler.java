package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;

import unnamed.BaseError;
import unnamed.ErrorResult;
import unnamed.GuildMemberQueryEvent;
import unnamed.aJ;
import unnamed.dH;
import unnamed.eH;
import unnamed.hI;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class QueryGuildMemberSuccessHandler extends oJ implements aJ {
    final QueryGuildMemberObserver observer;

    @Override
    public Object a(Object obj) {
        onSuccess((ApiSuccessResponse) obj);
        return kH.a;
    }

    /**
     * The query event is sent before the body is checked, so it fires for both accepted and
     * rejected bodies.
     */
    public final void onSuccess(ApiSuccessResponse<QueryGuildMemberResp> apiSuccessResponse) {
        nJ.b(apiSuccessResponse, "resp");
        new GuildMemberQueryEvent(GuildMemberQuery.getGuildId(observer.helper), observer.page, observer.pageSize).send();
        if (apiSuccessResponse.getBody().isSuccessful()) {
            hI listener = observer.listener;
            Object body = apiSuccessResponse.getBody();
            dH.a companion = dH.Companion;
            dH.a(body);
            listener.a(body);
        } else {
            hI listener = observer.listener;
            ErrorResult errorResult = new ErrorResult(new BaseError(apiSuccessResponse.getBody().result, apiSuccessResponse.getBody().errmsg));
            dH.a companion = dH.Companion;
            Object failure = eH.a(errorResult);
            dH.a(failure);
            listener.a(failure);
        }
    }

    QueryGuildMemberSuccessHandler(QueryGuildMemberObserver observer) {
        super(1);
        this.observer = observer;
    }
}
