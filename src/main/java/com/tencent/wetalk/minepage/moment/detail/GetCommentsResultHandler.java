/*
 * Success callback for loading comments into a MomentCommentList. It hides the loading and empty
 * views, stores the response's users and server time on the adapter, updates the comment and like
 * counts, and tells onLoadFinished whether this was a first load. Comments already in the adapter
 * are dropped from the page. The rest go to the top for reverse requests and to the bottom
 * otherwise. hasMore is saved as canRefresh or canLoadMore and passed to endLoading.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetMomentCommentResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GetCommentsResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentCommentListCoroutine coroutine;

    @Override
    public Unit invoke(Object response) {
        handleCommentsLoaded((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleCommentsLoaded(ApiSuccessResponse<GetMomentCommentResp> apiSuccessResponse) {
        Collection commentList;
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "resp");
        MomentCommentList.setLoadingFlag(this.coroutine.owner, false);
        MomentCommentList.hideLoadingViewOf(this.coroutine.owner);
        MomentCommentList.hideEmptyViewOf(this.coroutine.owner);
        this.coroutine.owner.getCommentAdapter().addUserInfos(apiSuccessResponse.getBody().getUserList());
        // The server's current time from the response becomes the adapter's reference time.
        this.coroutine.owner.getCommentAdapter().setReferenceTime(apiSuccessResponse.getBody().getCurrentTime());
        MomentCommentList.updateCountsOf(this.coroutine.owner, apiSuccessResponse.getBody().getCommentCount(), Integer.valueOf(apiSuccessResponse.getBody().getMomentLikeCount()), Boolean.valueOf(apiSuccessResponse.getBody().getMomentIsLiked()));
        Function1<Boolean, Unit> onLoadFinished = this.coroutine.owner.getOnLoadFinished();
        if (onLoadFinished != null) {
            // Passes true for an initial load and false for a load-more page.
            onLoadFinished.invoke(!this.coroutine.loadMore);
        }
        // Only a first load can show the empty view. An empty load-more page leaves the existing
        // list as it is.
        if (!this.coroutine.loadMore) {
            int i;
            commentList = apiSuccessResponse.getBody().getCommentList();
            // A null comment list counts as zero, so it also shows the empty view.
            if (commentList != null) {
                i = commentList.size();
            } else {
                i = 0;
            }
            if (i <= 0) {
                MomentCommentList.showEmptyViewOf(this.coroutine.owner);
            }
        }
        List<MomentCommentInfo> commentList2;
        // Reverse pages are inserted at index 0 and update canRefresh instead of canLoadMore.
        if (this.coroutine.reverse) {
            commentList2 = apiSuccessResponse.getBody().getCommentList();
            if (commentList2 != null) {
                // removeAll drops entries equal to comments already shown, so overlapping pages
                // add no duplicates. For example, a page of 20 that contains 3 shown comments
                // inserts 17. The response's own list is modified in place.
                commentList2.removeAll(this.coroutine.owner.getCommentAdapter().getComments());
                this.coroutine.owner.getCommentAdapter().insertAll(0, commentList2);
            }
            // hasMore is stored first and then read back for endLoading, so the saved state and
            // the footer agree.
            MomentCommentList.getLoadStateOf(this.coroutine.owner).setCanRefresh(apiSuccessResponse.getBody().hasMore());
            this.coroutine.owner.getCommentAdapter().endLoading(MomentCommentList.getLoadStateOf(this.coroutine.owner).getCanRefresh());
            return;
        }
        commentList2 = apiSuccessResponse.getBody().getCommentList();
        if (commentList2 != null) {
            // The same de-duplication applies before the page is appended at the bottom.
            commentList2.removeAll(this.coroutine.owner.getCommentAdapter().getComments());
            this.coroutine.owner.getCommentAdapter().addAll(commentList2);
        }
        MomentCommentList.getLoadStateOf(this.coroutine.owner).setCanLoadMore(apiSuccessResponse.getBody().hasMore());
        this.coroutine.owner.getCommentAdapter().endLoading(MomentCommentList.getLoadStateOf(this.coroutine.owner).getCanLoadMore());
    }

    GetCommentsResultHandler(MomentCommentListCoroutine momentCommentListCoroutine) {
        super(1);
        this.coroutine = momentCommentListCoroutine;
    }
}
