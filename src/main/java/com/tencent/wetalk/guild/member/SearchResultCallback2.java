/*
 * Receives the outcome of one search request for BaseSearchMemberActivity. The constructor fixes
 * whether the request is a load-more and which message to show when a first page comes back empty.
 * Both outcomes first drop a result whose keyword's stored job was cancelled, then clear loading
 * and record lastKeyword. A success also stores the next page index and whether more pages exist
 * before it shows or reports the rows. A failure toasts for load-more and shows the error view
 * otherwise.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.Job;
import unnamed.BaseError;
import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultCallback2 implements RoomMemberModel.MemberListListener {
    @Override
    public void onMembersLoaded(ListDataResponse<MemberInfoNew> listDataResponse, String str) {
        Intrinsics.checkParameterIsNotNull(listDataResponse, "resp");
        Intrinsics.checkParameterIsNotNull(str, "kw");
        // Ignore results of a search that was cancelled meanwhile
        Job job = this.activity.searchJobs.get(str);
        // A keyword without a stored job counts as not cancelled, so its result is applied.
        if (job != null && job.isCancelled()) {
            return;
        }
        this.activity.loading = false;
        this.activity.lastKeyword = str;
        // currentPage takes the response's next index, and the scroll listener passes that value
        // on its next request.
        this.activity.currentPage = listDataResponse.getNextIndex();
        this.activity.getListAdapter().setLoadMoreEnabled(listDataResponse.getHasMore());
        Collection dataList = listDataResponse.dataList;
        // Example: an empty extra page with loadMore true still calls showSearchResult with an
        // empty list, while an empty first page shows emptyMessage instead.
        if (dataList == null || dataList.isEmpty()) {
            if (this.loadMore) {
                this.activity.showSearchResult(str, CollectionsKt.emptyList(), true);
            } else {
                this.activity.showEmptyView(this.emptyMessage);
            }
        } else {
            BaseSearchMemberActivity baseSearchMemberActivity = this.activity;
            List list = listDataResponse.dataList;
            if (list != null) {
                baseSearchMemberActivity.showSearchResult(str, list, this.loadMore);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onMembersFailed(BaseError baseError, String str) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        Intrinsics.checkParameterIsNotNull(str, "kw");
        Job job = this.activity.searchJobs.get(str);
        if (job != null && job.isCancelled()) {
            return;
        }
        this.activity.loading = false;
        this.activity.lastKeyword = str;
        // A failed extra page only shows a toast and leaves the rows already shown. A failed first
        // search goes to showError.
        if (this.loadMore) {
            CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
        } else {
            this.activity.showError(baseError, this.loadMore);
        }
    }

    SearchResultCallback2(BaseSearchMemberActivity baseSearchMemberActivity, boolean z, String str) {
        this.activity = baseSearchMemberActivity;
        this.loadMore = z;
        this.emptyMessage = str;
    }

    final BaseSearchMemberActivity activity;
    final String emptyMessage;
    final boolean loadMore;
}
