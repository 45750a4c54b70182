/*
 * Success callback for a member search: when the search asked to hide the current user, it drops
 * that user from the returned page, then passes the page and the search keyword to the search's
 * listener.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OwnUserFilter extends Lambda implements Function1 {
    final SearchMemberCoroutine searchMember;

    @Override
    public Object invoke(Object obj) {
        onSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onSuccess(ApiSuccessResponse<ListDataResponse<MemberInfoNew>> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "resp");
        // With filterOwn off, or with a null dataList, the body is passed on unchanged.
        if (this.searchMember.filterOwn) {
            Iterable iterable = apiSuccessResponse.getBody().dataList;
            if (iterable != null) {
                // keep everyone except the signed-in user
                ArrayList filtered = new ArrayList();
                for (Object next : iterable) {
                    String userId = ((MemberInfoNew) next).getUserId();
                    // The signed-in id is fetched for each entry; checkExpressionValueIsNotNull
                    // throws IllegalStateException if CoreContext returns no auth manager.
                    WGAuthManager manager = CoreContext.getWGAuthManager();
                    Intrinsics.checkExpressionValueIsNotNull(manager, "CoreContext.getWGAuthManager()");
                    if (!Intrinsics.areEqual((Object) userId, (Object) manager.getUserId())) {
                        filtered.add(next);
                    }
                }
                // Example: ids [a, me, b] with me signed in become [a, b]; order is kept, and
                // every entry with that id is removed, not only the first.
                apiSuccessResponse.getBody().dataList = filtered;
            }
        }
        this.searchMember.listener.onMembersLoaded(apiSuccessResponse.getBody(), this.searchMember.keyword);
    }

    OwnUserFilter(SearchMemberCoroutine searchMember) {
        super(1);
        this.searchMember = searchMember;
    }
}
