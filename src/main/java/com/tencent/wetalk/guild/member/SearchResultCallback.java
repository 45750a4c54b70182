package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class SearchResultCallback extends oJ implements aJ {
    final SearchMemberCoroutine searchMember;

    @Override
    public Object a(Object obj) {
        onError((ApiErrorResponse) obj);
        return kH.a;
    }

    /**
     * Failure path of the search. The error is converted to a BaseError and reported together with
     * the keyword of the search that failed.
     */
    public final void onError(ApiErrorResponse<ListDataResponse<MemberInfoNew>> apiErrorResponse) {
        nJ.b(apiErrorResponse, "it");
        this.searchMember.listener.onSearchResult(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), this.searchMember.keyword);
    }

    SearchResultCallback(SearchMemberCoroutine searchMember) {
        super(1);
        this.searchMember = searchMember;
    }
}
