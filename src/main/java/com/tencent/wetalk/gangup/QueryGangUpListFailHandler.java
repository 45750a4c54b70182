/*
 * Applies a successful gang-up list response to the fragment. It dismisses the progress, stops the
 * refresh spinner and hides the error layout. It then either appends a page (load-more) or
 * replaces the whole list, setting or clearing the start-game entry from the response. An empty
 * first page shows the start-game entry alone when the response allows it, and the empty-state
 * message otherwise. In every case the adapter's end-of-loading state is set from hasMore.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.QueryGangUpListResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class QueryGangUpListFailHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<QueryGangUpListResp>, Unit> {
    QueryGangUpListFailHandler(GangUpPlazaFragment owner, boolean isLoadMore) {
        super(1);
        this.owner = owner;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<QueryGangUpListResp> o) {
        onQuerySucceeded(o);
        return Unit.INSTANCE;
    }

    public final void onQuerySucceeded(ApiSuccessResponse<QueryGangUpListResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpPlazaFragment.getLogger().error("query gang up list fail, isLoadMore = " + this.isLoadMore);
        GangUpPlazaFragment.access$hideProgress(owner);
        BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) owner.findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        refreshLayout.setRefreshing(false);
        View errorLayout = owner.findCachedViewById(ViewIds.errorLayout);
        Intrinsics.checkExpressionValueIsNotNull(errorLayout, "errorLayout");
        // The error layout is hidden first so an earlier error or empty state does not linger over
        // new data.
        ViewProfileExtensionsKt.setVisibleOrGone(errorLayout, false);
        if (this.isLoadMore) {
            // Load-more only appends, leaving the start-game entry and the empty check as the
            // first page set them.
            GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).addAll(it.getBody().dataList);
        } else {
            if (it.getBody().getShowStartGame()) {
                // The entry carries the game id and the picture URL from the response; passing
                // null removes it.
                GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).setStartGameListener(new GangUpPicture(owner.getGameId(), it.getBody().getGamePicUrl()));
            } else {
                GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).setStartGameListener(null);
            }
            GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).setItems(it.getBody().dataList, true);
            // A null list and an empty list both count as empty.
            if (it.getBody().dataList == null || it.getBody().dataList.isEmpty()) {
                if (it.getBody().getShowStartGame()) {
                    // There are no channels, but the list must still redraw to show the start-game
                    // entry on its own.
                    GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).notifyDataSetChanged();
                } else {
                    View errorLayout2 = owner.findCachedViewById(ViewIds.errorLayout);
                    Intrinsics.checkExpressionValueIsNotNull(errorLayout2, "errorLayout");
                    ViewProfileExtensionsKt.setVisibleOrGone(errorLayout2, true);
                    ErrorViews errorViews = ErrorViews.INSTANCE;
                    View errorLayout3 = owner.findCachedViewById(ViewIds.errorLayout);
                    Intrinsics.checkExpressionValueIsNotNull(errorLayout3, "errorLayout");
                    String string = owner.getString(R.string.no_gang_up_room);
                    Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.no_gang_up_room)");
                    // For example, with showStartGame false and an empty dataList, errorLayout is
                    // made visible again with the no-room text and the common empty icon.
                    errorViews.showEmptyState(errorLayout3, string, R.drawable.ic_empty_common);
                }
            }
        }
        // This runs on both paths, so the adapter leaves its loading state and is told whether
        // another page exists.
        GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).endLoading(it.getBody().getHasMore());
    }

    final boolean isLoadMore;
    final GangUpPlazaFragment owner;
}
