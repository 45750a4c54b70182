package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.ArrayList;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class OwnUserFilter extends oJ implements aJ {
    final SearchMemberCoroutine searchMember;

    @Override
    public Object a(Object obj) {
        onSuccess((ApiSuccessResponse) obj);
        return kH.a;
    }

    /**
     * Removes the signed-in user only when filterOwn is set. A null dataList is left unchanged,
     * and the listener is called with the body either way.
     */
    public final void onSuccess(ApiSuccessResponse<ListDataResponse<MemberInfoNew>> apiSuccessResponse) {
        nJ.b(apiSuccessResponse, "resp");
        if (this.searchMember.filterOwn) {
            Iterable iterable = apiSuccessResponse.getBody().dataList;
            if (iterable != null) {
                // keep everyone except the signed-in user
                ArrayList filtered = new ArrayList();
                for (Object next : iterable) {
                    String userId = ((MemberInfoNew) next).getUserId();
                    WGAuthManager manager = CoreContext.getWGAuthManager();
                    nJ.a(manager, "CoreContext.getWGAuthManager()");
                    if (!nJ.a((Object) userId, (Object) manager.getUserId())) {
                        filtered.add(next);
                    }
                }
                // The filtered list replaces dataList inside the body, so the listener never sees
                // the signed-in user's entry.
                apiSuccessResponse.getBody().dataList = filtered;
            }
        }
        this.searchMember.listener.onSearchResult(apiSuccessResponse.getBody(), this.searchMember.keyword);
    }

    OwnUserFilter(SearchMemberCoroutine searchMember) {
        super(1);
        this.searchMember = searchMember;
    }
}
