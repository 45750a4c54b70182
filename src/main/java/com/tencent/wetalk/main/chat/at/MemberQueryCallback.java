/*
 * Handles the result of one guild member query for AtMemberSelectActivity, either the first page
 * (loadMore false) or a following page. On success it clears the loading flag and the error group,
 * feeds members to the adapter (and bots on the first page), stores the next start index and turns
 * load-more on or off. On failure, a first page shows a full error view while a later page shows a
 * retry message in the list footer. Both failure cases also show a toast.
 */
package com.tencent.wetalk.main.chat.at;

import android.app.Activity;
import android.view.View;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.guild.member.RoomMemberModel;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class MemberQueryCallback implements RoomMemberModel.MemberAndBotListener {
    final AtMemberSelectActivity activity;
    final boolean loadMore;

    MemberQueryCallback(AtMemberSelectActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onMembersAndBots(QueryGuildMemberResp resp, ArrayList<BotInfo> bots) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        AtMemberSelectActivity.TAG.info("query guild member list success");
        // isLoading is reset on both the success and the failure paths.
        this.activity.isLoading = false;
        this.activity.hideProgress();
        this.activity.setErrorGroupVisibility(false);
        // The second argument is true only for the first page.
        this.activity.getMemberListAdapter().updateMembers(resp, !loadMore);
        if (!this.loadMore) {
            // Bots are applied only for the first page, and only when the list is not null.
            if (bots != null) {
                this.activity.getMemberListAdapter().updateBots(bots);
            }

            View contentView = this.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "contentView.refreshLayout");
            // Stops the pull-to-refresh indicator after a first-page result.
            refreshLayout.setRefreshing(false);
            Collection memberList = resp.getMemberList();
            Integer memberCount = memberList != null ? memberList.size() : null;

            // A response with no member list throws NullPointerException here instead of being
            // treated as empty.
            if (memberCount == null) {
                Intrinsics.throwNpe();
            }

            // A first page with at most one member and no bots asks for more right away. Example:
            // 1 member and an empty bot list calls onLoadMore, while 1 member and one bot does
            // not. A null bot list throws NullPointerException.
            if (memberCount <= 1) {
                Boolean botsEmpty;
                if (bots != null) {
                    botsEmpty = bots.isEmpty();
                } else {
                    botsEmpty = null;
                }

                if (botsEmpty == null) {
                    Intrinsics.throwNpe();
                }

                if (botsEmpty) {
                    this.activity.onLoadMore();
                }
            }
        }

        // Runs for every page: the next query starts from the server's next index, and load-more
        // stays on only while hasMore equals 1. Any other value, such as 0, turns it off.
        this.activity.startIndex = resp.getNextIndex();
        this.activity.getMemberListAdapter().setLoadMoreEnabled(resp.getHasMore() == 1);
        this.activity.getMemberListAdapter().notifyDataSetChanged();
    }

    @Override
    public void onQueryFailed(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        AtMemberSelectActivity.TAG.error("query guild member list fail, error = " + throwable);
        this.activity.isLoading = false;
        this.activity.hideProgress();
        // A first-page failure replaces the content with an error view and shows the error group.
        if (!this.loadMore) {
            ErrorViews errorViews = ErrorViews.INSTANCE;
            View contentView = this.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            errorViews.showError(throwable, contentView, false);
            this.activity.setErrorGroupVisibility(true);
        } else {
            // A failed later page keeps the rows already loaded and shows a click-to-retry message
            // in the footer.
            LoadMoreWrapperAdapter adapter = this.activity.getMemberListAdapter();
            String retryText = this.activity.getString(R.string.click_to_retry);
            Intrinsics.checkExpressionValueIsNotNull(retryText, "getString(R.string.click_to_retry)");
            adapter.showError(retryText);
        }

        Activity toastActivity = this.activity.getActivity();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Activity messageActivity = this.activity.getActivity();
        // Only the activity passed to errorMessage is checked; if it is null, NullPointerException
        // is thrown before any toast appears.
        if (messageActivity == null) {
            Intrinsics.throwNpe();
        }

        CommonToast.showToast(toastActivity, errorViews.errorMessage(messageActivity, throwable, null, null));
    }
}
