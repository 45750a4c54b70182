/*
 * Applies a successful joined-guild page. The rows go to the adapter and the joined page cursor
 * moves to the response's next index. The second list is then flagged done and not failed, the
 * fragment refreshes its content or empty state, and the spinner stops.
 */
package com.tencent.wetalk.minepage.userguild;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.UserGuildListResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class JoinGuildsSuccessHandler extends Lambda implements Function1 {
    final JoinGuildsObserver observer;

    @Override
    public Object invoke(Object it) {
        onJoinListSuccess((ApiSuccessResponse)it);
        return Unit.INSTANCE;
    }

    public final void onJoinListSuccess(ApiSuccessResponse<UserGuildListResp> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        // A null dataList becomes an empty list, so updateJoinGuilds never receives null.
        List joinList = new ArrayList();
        List dataList = successRsp.getBody().dataList;
        if(dataList != null) {
            joinList.addAll(dataList);
        }

        // The final argument is true only while the joined page is still 0, as on a first load.
        // Reading it before the next line stores nextIndex is what lets later pages pass false.
        this.observer.fragment.getUserGuildAdapter().updateJoinGuilds(joinList, successRsp.getBody().getHasMore(), successRsp.getBody().getTotalCount(), this.observer.fragment.getJoinedGuildPage() == 0);
        this.observer.fragment.setJoinedGuildPage(successRsp.getBody().getNextIndex());
        this.observer.fragment.setSecondListDone(true);
        // showContentOrEmpty runs while the second-list failed flag still holds its previous
        // value.
        this.observer.fragment.showContentOrEmpty();
        this.observer.fragment.setSecondListFailed(false);
        BidiSwipeRefreshLayout layout = (GCRefreshLayout)this.observer.fragment.requireView().findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "refreshLayout");
        layout.setRefreshing(false);
    }

    JoinGuildsSuccessHandler(JoinGuildsObserver observer) {
        super(1);
        this.observer = observer;
    }
}
