/*
 * Applies the result of one member-list query to the room member fragment. Success clears the
 * loading and error flags, feeds the response to the adapter, and saves the server's next index as
 * the page offset. It also switches load-more on or off and updates the title counts. Failure
 * stops the refresh spinner and shows an error toast. A failed first load can also show a full
 * error view, and a failed later page shows a retry footer.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.ArrayList;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class GuildMemberQueryHandler implements RoomMemberModel.MemberAndBotListener {
    final RoomMemberFragment fragment;
    /**
     * False for a first load or refresh, true for a later page. It decides whether bots are
     * replaced, whether the spinner is stopped on success, and which error display is used on
     * failure.
     */
    final boolean isLoadMore;

    GuildMemberQueryHandler(RoomMemberFragment roomMemberFragment, boolean isLoadMore) {
        this.fragment = roomMemberFragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onMembersAndBots(QueryGuildMemberResp queryGuildMemberResp, ArrayList<BotInfo> arrayList) {
        BidiSwipeRefreshLayout refreshLayout;
        Intrinsics.checkParameterIsNotNull(queryGuildMemberResp, "resp");
        RoomMemberFragment.getLogTag().i("query guild member list success");
        RoomMemberFragment.registerEventsOf(this.fragment);
        RoomMemberFragment.hideLoading(this.fragment);
        RoomMemberFragment.setLoading(this.fragment, false);
        RoomMemberFragment.setErrorState(this.fragment, false);
        // The second argument is true only for a first load, so a page-one response is flagged to
        // the adapter as a fresh start.
        RoomMemberFragment.getMemberListAdapter(this.fragment).updateFromResponse(queryGuildMemberResp, !this.isLoadMore);
        if (!this.isLoadMore) {
            // Bots are applied only on a first load. A null bot list leaves the bots already in
            // the adapter untouched.
            if (arrayList != null) {
                RoomMemberFragment.getMemberListAdapter(this.fragment).updateBots(arrayList);
            }
            View contentView = this.fragment.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            refreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "contentView.refreshLayout");
            refreshLayout.setRefreshing(false);
        }
        // The next index becomes the offset for the following page request. Only hasMore equal to
        // 1 keeps load-more on; any other value ends paging until a refresh.
        RoomMemberFragment.setPageOffset(this.fragment, queryGuildMemberResp.getNextIndex());
        RoomMemberFragment.getMemberListAdapter(this.fragment).setLoadMoreEnabled(queryGuildMemberResp.getHasMore() == 1);
        RoomMemberFragment.getMemberListAdapter(this.fragment).d();
        // The title shows the server's counts, for example 12 online out of 40 members.
        RoomMemberFragment.updateTitleOf(this.fragment, queryGuildMemberResp.getOnlineCount(), queryGuildMemberResp.getMemberCount());
        RoomMemberFragment.scheduleLoadOf(this.fragment);
    }

    @Override
    public void onQueryFailed(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        RoomMemberFragment.getLogTag().e("query guild member list fail, error = " + throwable);
        // The spinner is stopped on both failure paths, so a failed pull-to-refresh does not keep
        // spinning.
        RoomMemberFragment.setLoading(this.fragment, false);
        View contentView = this.fragment.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "contentView.refreshLayout");
        refreshLayout.setRefreshing(false);
        RoomMemberFragment.hideLoading(this.fragment);
        if (!this.isLoadMore) {
            // A failed first load shows the full error view only when the adapter's a() is zero or
            // less. Otherwise existing rows stay visible and only the toast reports the failure.
            // The title counts are then set to 0 and 0.
            if (RoomMemberFragment.getMemberListAdapter(this.fragment).a() <= 0) {
                ErrorViews errorViews = ErrorViews.INSTANCE;
                View errorContainer = this.fragment.getContentView();
                Intrinsics.checkExpressionValueIsNotNull(errorContainer, "contentView");
                ErrorViews.INSTANCE.showError(throwable, errorContainer, false);
                RoomMemberFragment.setErrorState(this.fragment, true);
                RoomMemberFragment.updateTitleOf(this.fragment, 0, 0);
            }
        } else {
            // A failed later page keeps the list and turns the footer into a click-to-retry prompt
            // in the secondary text colour. LoadMoreListener sends that retry back to
            // reloadMembers.
            LoadMoreWrapperAdapter adapter = RoomMemberFragment.getMemberListAdapter(this.fragment);
            String string = this.fragment.getString(R.string.click_to_retry);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.click_to_retry)");
            adapter.showError(string);
            LoadMoreWrapperAdapter tipAdapter = RoomMemberFragment.getMemberListAdapter(this.fragment);
            Context context = this.fragment.getContext();
            if (context != null) {
                tipAdapter.setLoadingTipColor(ContextCompat.getColor(context, R.color.secondary_text_color));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The toast is shown for every failure, whether first load or later page. A missing
        // context throws NullPointerException instead.
        FragmentActivity activity = this.fragment.getActivity();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context toastContext = this.fragment.getContext();
        if (toastContext != null) {
            Intrinsics.checkExpressionValueIsNotNull(toastContext, "context!!");
            CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(toastContext, throwable, null, null));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
