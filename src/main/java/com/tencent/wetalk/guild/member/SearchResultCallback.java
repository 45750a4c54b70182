/*
 * Failure callback for a member search: it converts the response's error to a BaseError and
 * reports it, along with the search's keyword, to the search's listener.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchResultCallback extends Lambda implements Function1 {
    final SearchMemberCoroutine searchMember;

    @Override
    public Object invoke(Object obj) {
        onError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<ListDataResponse<MemberInfoNew>> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The keyword goes back with the error, as OwnUserFilter does on success, so both outcomes
        // carry the keyword of the search that produced them.
        this.searchMember.listener.onMembersFailed(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), this.searchMember.keyword);
    }

    SearchResultCallback(SearchMemberCoroutine searchMember) {
        super(1);
        this.searchMember = searchMember;
    }
}
