/*
 * Handles a successful recommended-guild response. A null or empty list turns paging off and
 * returns, leaving the adapter's items unchanged. Otherwise it replaces the adapter's items and
 * notifies it. It then moves the view pager to page 0, starts auto scrolling and turns paging on.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.widget.EndlessViewPager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RecommendSuccessCallback extends Lambda implements Function1 {
    final RecommendObserver observer;

    @Override
    public Object invoke(Object response) {
        onRecommendSuccess((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void onRecommendSuccess(ApiSuccessResponse<ListDataResponse<GuildInfo>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        RecommendGuildController.Companion.getTAG().info("request recommend guild success");
        List guildList = successRsp.getBody().dataList;
        // On this early return the items from an earlier load stay in the adapter.
        if (guildList == null || guildList.isEmpty()) {
            RecommendGuildController.setPagingEnabled(observer.fragment, false);
            return;
        }
        RecommendGuildController.getAdapter(observer.fragment).setItems(guildList);
        // The notify must follow setItems, or the pager keeps drawing the previous list.
        RecommendGuildController.getAdapter(observer.fragment).notifyDataSetChanged();
        View contentView = observer.fragment.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        EndlessViewPager viewPager = (EndlessViewPager) contentView.findViewById(ViewIds.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "contentView.viewPager");
        // Resetting to page 0 before startAutoScroll makes the scroll begin at the first guild of
        // the new list.
        viewPager.setCurrentItem(0);
        View contentView2 = observer.fragment.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        ((EndlessViewPager) contentView2.findViewById(ViewIds.viewPager)).startAutoScroll();
        // Paging is turned on last, only after the new items and pager position are in place.
        RecommendGuildController.setPagingEnabled(observer.fragment, true);
    }

    RecommendSuccessCallback(RecommendObserver observer) {
        super(1);
        this.observer = observer;
    }
}
