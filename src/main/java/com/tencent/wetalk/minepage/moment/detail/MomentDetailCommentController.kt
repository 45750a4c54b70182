/*
 * Drives a moment's comment list. Both refreshComments and onLoadMore go through loadComments,
 * which drops calls while isLoading is true, tells the adapter loading began at the bottom, and
 * launches CommentListSuspend on the context's lifecycle. Results come back through applyComments,
 * which merges user infos and appends only unseen comments. The adapter is created lazily, and
 * getStyle wraps it in a WrappedHeaderFooterAdapter.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.widget.RecyclerView
import com.tencent.gpframework.viewcontroller.recyclercontroller.AdapterController
import com.tencent.gpframework.viewcontroller.recyclercontroller.WrappedHeaderFooterAdapter
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.moment.MomentCommentInfo
import com.tencent.wetalk.widget.LoadMoreAdapter

class MomentDetailCommentController(internal val momentId: String, internal val authorId: String) : AdapterController(), LoadMoreAdapter.OnLoadMoreListener {

    var commentListener: MomentCommentAdapter.CommentListener? = null
    var isLoading = false
    /**
     * Built on first access by CommentAdapterFactory, which is given this controller.
     */
    val listAdapter: MomentCommentAdapter by lazy(CommentAdapterFactory(this))

    override fun getStyle(): RecyclerView.Adapter<*> = WrappedHeaderFooterAdapter(listAdapter, false, false)

    fun refreshComments() {
        loadComments(null)
    }

    override fun onLoadMore(direction: LoadMoreAdapter.LoadDirection) {
        // This is null when the list is empty, so load-more then requests the same page as a
        // refresh.
        val commentId = listAdapter.lastComment?.commentId
        loadComments(commentId)
    }

    private fun loadComments(commentId: String?) {
        // Any new load is ignored until isLoading is set back to false.
        if (isLoading) return
        isLoading = true
        listAdapter.startLoading(LoadMoreAdapter.LoadDirection.Bottom)
        (context as LifecycleOwner).launchLifecycle { CommentListSuspend(this@MomentDetailCommentController, commentId)() }
    }

    /**
     * The caller's comments list is mutated: entries equal to ones already in the adapter are
     * removed before appending. For example, a page of 20 with 3 already shown appends 17.
     */
    fun applyComments(comments: MutableList<MomentCommentInfo>, guildMemberInfos: List<GuildMemberInfo>, nowServerTimeMS: Long?) {
        listAdapter.setReferenceTime(nowServerTimeMS)
        listAdapter.addUserInfos(guildMemberInfos)
        // skip comments that are already in the list
        comments.removeAll(listAdapter.comments)
        listAdapter.addAll(comments)
    }

    /**
     * When userInfo is null the user-info merge is skipped, but the comment is still added.
     */
    fun addCommentWithUser(comment: MomentCommentInfo, userInfo: GuildMemberInfo?) {
        if (userInfo != null) {
            listAdapter.addUserInfos(listOf(userInfo))
        }
        listAdapter.addComment(comment)
    }

    /**
     * This passes the comment to updateComment, not addComment; inserting goes through
     * addCommentWithUser.
     */
    fun addComment(comment: MomentCommentInfo) {
        listAdapter.updateComment(comment)
    }
}
