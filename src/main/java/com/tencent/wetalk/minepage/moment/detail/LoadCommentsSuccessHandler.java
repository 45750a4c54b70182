/*
 * Applies a successful comment-page response to the MomentCommentList held by
 * MomentJumpCommentCoroutine. It ends loading, then updates the adapter's reference time, user
 * infos and counts, and merges in the new comments. It records which directions can still load and
 * calls loadCommentsById with the coroutine's commentId. Finally it notifies onLoadFinished with
 * true and shows the empty view if the adapter holds no comments.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.JumpMomentCommentResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class LoadCommentsSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentJumpCommentCoroutine coroutine;

    public final void onCommentsLoaded(ApiSuccessResponse<JumpMomentCommentResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "resp");
        MomentCommentList.setLoadingFlag(coroutine.list, false);
        MomentCommentList.hideLoadingViewOf(coroutine.list);
        MomentCommentList.hideEmptyViewOf(coroutine.list);
        // The server's current time becomes the adapter's reference time and is set before any
        // comment is added.
        coroutine.list.getCommentAdapter().setReferenceTime(apiSuccessResponse.getBody().getCurrentTime());
        coroutine.list.getCommentAdapter().addUserInfos(apiSuccessResponse.getBody().getUserList());
        // Like count and liked state are boxed because updateCountsOf takes them as nullable
        // objects.
        MomentCommentList.updateCountsOf(coroutine.list, apiSuccessResponse.getBody().getCommentCount(), Integer.valueOf(apiSuccessResponse.getBody().getMomentLikeCount()), Boolean.valueOf(apiSuccessResponse.getBody().getMomentIsLiked()));
        List<MomentCommentInfo> commentList = apiSuccessResponse.getBody().getCommentList();
        if (commentList != null) {
            // Comments the adapter already holds are removed from the response list by
            // MomentCommentInfo equality, so an overlapping page adds no duplicates. This changes
            // the response's own list.
            commentList.removeAll(coroutine.list.getCommentAdapter().getComments());
            coroutine.list.getCommentAdapter().addAll((Collection) commentList);
        }
        MomentCommentList.getLoadStateOf(coroutine.list).setCanRefresh(apiSuccessResponse.getBody().hasMoreTop());
        MomentCommentList.getLoadStateOf(coroutine.list).setCanLoadMore(apiSuccessResponse.getBody().hasMoreBottom());
        // Both directions open gives Both and only top open gives Top. Every other case, including
        // neither, gives Bottom; with neither open, the enabled flags set next are both false.
        coroutine.list.getCommentAdapter().setLoadMode(MomentCommentList.getLoadStateOf(coroutine.list).getCanRefresh() && MomentCommentList.getLoadStateOf(coroutine.list).getCanLoadMore() ? LoadMoreAdapter.LoadMode.Both : MomentCommentList.getLoadStateOf(coroutine.list).getCanRefresh() ? LoadMoreAdapter.LoadMode.Top : LoadMoreAdapter.LoadMode.Bottom);
        coroutine.list.getCommentAdapter().setEnabledFlags(MomentCommentList.getLoadStateOf(coroutine.list).getCanRefresh(), MomentCommentList.getLoadStateOf(coroutine.list).getCanLoadMore());
        MomentCommentList.loadCommentsById(coroutine.list, coroutine.commentId);
        Function1<Boolean, Unit> onLoadFinished = coroutine.list.getOnLoadFinished();
        if (onLoadFinished != null) {
            onLoadFinished.invoke(true);
        }
        Collection loadedComments = coroutine.list.getCommentAdapter().getComments();
        // A null comment collection counts as size 0 and also shows the empty view.
        if ((loadedComments != null ? loadedComments.size() : 0) <= 0) {
            MomentCommentList.showEmptyViewOf(coroutine.list);
        }
        MomentCommentList.loadCommentsAt(coroutine.list, 50L);
    }

    @Override
    public Unit invoke(Object apiSuccessResponse) {
        onCommentsLoaded((ApiSuccessResponse<JumpMomentCommentResp>) apiSuccessResponse);
        return Unit.INSTANCE;
    }

    LoadCommentsSuccessHandler(MomentJumpCommentCoroutine momentJumpCommentCoroutine) {
        super(1);
        this.coroutine = momentJumpCommentCoroutine;
    }
}
