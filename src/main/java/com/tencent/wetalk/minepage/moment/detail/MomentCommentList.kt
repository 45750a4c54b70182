/*
 * Shows a moment's comments in a lazily inflated recycler view and pages them from the server in
 * both directions. refreshComments either starts at the beginning with only downward loading, or
 * jumps to initialCommentId. After that, the adapter's load-more events pull older comments from
 * before the first listed one, or newer ones after the last. Page and jump loads set the loading
 * flag, which turns away further page and jump loads until it is reset through the companion's
 * setLoadingFlag.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import android.view.LayoutInflater
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.minepage.moment.MomentCommentInfo
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.BaseError
import unnamed.ViewEvent

class MomentCommentList(
    internal val momentId: String,
    internal val authorId: String,
    private var initialCommentId: String?
) : ViewEvent(), LoadMoreAdapter.OnLoadMoreListener {
    /**
     * Both upward and downward loading are allowed at first, and refreshComments narrows this when
     * it starts from the beginning.
     */
    private var loadState = LoadState(true, true)
    var commentModel: MomentCommentModel? = null
    private var loading: Boolean = false
    /**
     * Inflated on first access with no parent, so context must already be available; the view is
     * given this list's own LoadState object.
     */
    private val recyclerView by lazy {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_recyclerview_moment_comment, null) as RecyclerViewComment
            view.setHasMore(loadState)
            view
        }
    private var loadingView: View? = null
    private var emptyView: View? = null
    /**
     * Built on first use by the given initializer, which receives this list.
     */
    val commentAdapter by lazy(CommentAdapterInitializer(this))
    private val layoutManager by lazy(LayoutManagerInitializer(this))

    var onLoadFinished: ((scrollTo: Boolean) -> Unit)? = null
    var commentListener: MomentCommentAdapter.CommentListener? = null

    override fun onCreate() {
        super.onCreate()
        // The first access to recyclerView, layoutManager and commentAdapter here builds each of
        // them before they are wired together.
        setContentView(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = commentAdapter
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    fun setLoadingView(view: View?) {
        loadingView = view
    }

    /**
     * 加载评论列表，指定了评论时加载该评论所在位置
     */
    fun refreshComments() {
        // 没有指定评论时，从头开始向下加载
        if (initialCommentId.isNullOrEmpty()) {
            loadState.setCanRefresh(false)
            loadState.setCanLoadMore(true)
            commentAdapter.setLoadMode(LoadMoreAdapter.LoadMode.Bottom)
            loadCommentsPage(false, "0")
        } else {
            loadCommentsForId(initialCommentId!!)
        }
    }

    /**
     * 向上加载更早的评论
     */
    private fun loadCommentsAt(pageIndex: Long = 0L) {
        // 检测是否支持向上加载更多评论
        if (loadState.getCanRefresh()) {
            // Zero or a negative index loads the page before the current top comment with scrollTo
            // true, and does nothing when the list is empty; a positive index goes to
            // TopCommentDelayCoroutine instead, without touching the loading flag.
            if (pageIndex <= 0) {
                val revert: Boolean = true
                // 这里只能取当前列表中的顶部的评论
                val firstComment = commentAdapter.getFirstComment()
                if (firstComment != null) {
                    loadCommentsPage(revert, firstComment.commentId)
                }
            } else {
                (context as LifecycleOwner).launchLifecycle {
                    TopCommentDelayCoroutine(this@MomentCommentList, pageIndex).run()
                }
            }
        }
    }

    private fun loadCommentsPage(scrollTo: Boolean, startCommentId: String) {
        // While a page or jump load is running, this call does nothing, so repeated load-more
        // events do not stack requests.
        if (loading) {
            return
        }
        loading = true
        val hasCurrentComments = commentAdapter.getComments().isNotEmpty()
        // An empty list shows the full loading view; otherwise the adapter shows its own indicator
        // at the top for scrollTo loads and at the bottom for the rest.
        if (!hasCurrentComments) {
            showLoadingView()
        } else if (scrollTo) {
            commentAdapter.startLoading(LoadMoreAdapter.LoadDirection.Top)
        } else {
            commentAdapter.startLoading(LoadMoreAdapter.LoadDirection.Bottom)
        }
        (context as LifecycleOwner).launchLifecycle {
            // hasCurrentComments is taken before the request, so the coroutine learns whether the
            // list was empty when loading began.
            MomentCommentListCoroutine(this@MomentCommentList, startCommentId, scrollTo, hasCurrentComments).run()
        }
    }

    /**
     * 加载指定评论所在位置的评论
     */
    private fun loadCommentsForId(startCommentId: String) {
        if (loading) {
            return
        }
        loading = true
        showLoadingView()
        (context as LifecycleOwner).launchLifecycle {
            MomentJumpCommentCoroutine(this@MomentCommentList, startCommentId).run()
        }
    }

    private fun scrollToComment(startCommentId: String) {
        val index = commentAdapter.indexOfComment(startCommentId)
        // Index 0 and negative results skip the jump, so a comment already at the top causes no
        // scroll.
        if (index > 0) {
            recyclerView.jumpToPosition(index)
        }
    }

    private fun showLoadingView() {
        loadingView?.setVisibleOrGone(true)
    }

    private fun hideLoadingView() {
        loadingView?.setVisibleOrGone(false)
    }

    private fun showEmptyView() {
        emptyView?.let { emptyView ->
            emptyView.setVisibleOrGone(true)
            // Clearing the click listener and resetting translationZ undoes what showTopUser set,
            // so the plain empty state does not react to taps.
            emptyView.setOnClickListener(null)
            emptyView.translationZ = 0f
            ErrorViews.showEmptyState(emptyView, context.getString(R.string.moment_comment_empty))
        }
    }

    private fun hideEmptyView() {
        emptyView?.setVisibleOrGone(false)
    }

    override fun onLoadMore(direction: LoadMoreAdapter.LoadDirection) {
        if (direction == LoadMoreAdapter.LoadDirection.Top) {
            loadCommentsAt()
        } else if (direction == LoadMoreAdapter.LoadDirection.Bottom) {
            loadMoreComments()
        }
    }

    /**
     * Continues after the last listed comment with scrollTo false; an empty list has no last
     * comment, so nothing is requested.
     */
    private fun loadMoreComments() {
        // 检测是否还能向下加载评论
        if (loadState.getCanLoadMore()) {
            // 从当前列表的最后一条评论继续加载
            commentAdapter.getLastComment()?.let { comment ->
                loadCommentsPage(false, comment.commentId)
            }
        }
    }

    /**
     * 更新评论数、点赞数和点赞状态
     */
    private fun updateCounts(commentCount: Int?, likeCount: Int?, liked: Boolean?) {
        // Each null argument leaves its value unchanged, and nothing is set while commentModel is
        // null.
        commentCount?.let { commentModel?.getCommentCount()?.value = it }
        likeCount?.let { commentModel?.getLikeCount()?.value = it }
        liked?.let { commentModel?.liked?.value = it }
    }

    fun addComment(comment: MomentCommentInfo, userInfo: GuildMemberInfo?) {
        // When author info is given, it is added to the adapter before the comment itself.
        if (userInfo != null) {
            commentAdapter.addUserInfos(listOf(userInfo))
        }
        // The comment is inserted only while upward loading is off, as after refreshComments
        // starts from the beginning; the empty view is hidden either way.
        if (!loadState.getCanRefresh()) {
            commentAdapter.addComment(comment)
        }
        hideEmptyView()
    }

    private fun showTopUser(error: BaseError) {
        emptyView?.let { emptyView ->
            emptyView.setVisibleOrGone(true)
            // The raised translationZ and the click listener that reruns refreshComments turn the
            // empty view into a retry prompt showing the error's message.
            emptyView.translationZ = 0.02f
            ErrorViews.showEmptyState(emptyView, ErrorViews.errorMessage(error))
            emptyView.setOnClickListener {
                refreshComments()
            }
        }
    }

    companion object {
        // The comment coroutines' result handlers reach the list's private state through these.
        @JvmStatic fun setLoadingFlag(list: MomentCommentList, loading: Boolean) { list.loading = loading }
        @JvmStatic fun hideLoadingViewOf(list: MomentCommentList) = list.hideLoadingView()
        @JvmStatic fun hideEmptyViewOf(list: MomentCommentList) = list.hideEmptyView()
        @JvmStatic fun showEmptyViewOf(list: MomentCommentList) = list.showEmptyView()
        @JvmStatic fun showUserCard(list: MomentCommentList, error: BaseError) = list.showTopUser(error)
        @JvmStatic fun updateCountsOf(list: MomentCommentList, commentCount: Int?, likeCount: Int?, liked: Boolean?) = list.updateCounts(commentCount, likeCount, liked)
        @JvmStatic fun getLoadStateOf(list: MomentCommentList) = list.loadState
        @JvmStatic fun loadCommentsAt(list: MomentCommentList, pageIndex: Long) = list.loadCommentsAt(pageIndex)
        /**
         * Only scrolls to a comment already in the adapter and issues no request.
         */
        @JvmStatic fun loadCommentsById(list: MomentCommentList, commentId: String) = list.scrollToComment(commentId)
    }

    /**
     * Holds the two paging flags; each getter returns what its matching setter last stored.
     */
    class LoadState(private var canLoadMore: Boolean, private var canRefresh: Boolean) {
        fun getCanLoadMore(): Boolean {
            return canRefresh
        }

        fun setCanLoadMore(canLoadMore: Boolean) {
            canRefresh = canLoadMore
        }

        fun getCanRefresh(): Boolean {
            return canLoadMore
        }

        fun setCanRefresh(canRefresh: Boolean) {
            canLoadMore = canRefresh
        }
    }
}
