/*
 * Loads the comment list of one moment into a recycler view, paging both upward and downward from
 * an anchor comment, and mirrors the comment count, like count and liked flag from each response
 * into the shared model. A first load either starts from the beginning or, when a jump comment id
 * is given, fetches the page around that comment, scrolls to it and then fetches what lies above.
 * Both request paths share the requesting flag and pagingState, and load-more events from the
 * adapter feed back into them. The empty and loading views must be set before loadInitial runs, or
 * their show and hide calls do nothing.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.gpframework.viewcontroller.ViewController
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetMomentCommentReq
import com.tencent.wetalk.httpservice.JumpMomentCommentReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.moment.MomentCommentInfo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import kotlinx.coroutines.delay

/**
 * Owns the comment list UI of a single moment and acts as the adapter's load-more listener.
 */
class MomentCommentController(
          private val momentId: String,
          private val authorId: String,
          private var jumpCommentId: String?
) : ViewController(), EndlessRecyclerViewAdapter.LoadMoreListener {

    private var loadingView: View? = null
    private var emptyView: View? = null
    var adapterListener: MomentCommentAdapter.OnCommentActionListener? = null
    var model: MomentCommentModel? = null
    var loadCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by either request path until its response arrives, so a load-more fired meanwhile is
     * dropped rather than queued.
     */
    private var requesting: Boolean = false
    /**
     * The same instance is handed to the recycler view below, so later flag changes made here are
     * seen there without reassigning.
     */
    private var pagingState: PagingState = PagingState(true, true)
    private val recyclerView: RecyclerViewComment by lazy {
        (LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_moment_comment, null) as RecyclerViewComment).also {
            it.hasMore = pagingState
        }
    }
    val listAdapter: MomentCommentAdapter by lazy {
        MomentCommentAdapter(context).also {
            it.loadType = EndlessRecyclerViewAdapter.LoadType.Bottom
            it.totalCount = 5
            it.loadMoreListener = this@MomentCommentController
            // Comment actions from rows go to a handler that holds both the adapter and this
            // controller.
            it.listener = CommentActionHandler(it, this@MomentCommentController)
        }
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
    }

    /**
     * With no jump id, paging starts downward from anchor "0" with the top direction closed;
     * otherwise the jump request decides both directions.
     */
    fun loadInitial() {
        if (jumpCommentId.isNullOrEmpty()) {
            pagingState.hasMoreTop = false
            pagingState.hasMoreBottom = true
            listAdapter.loadType = EndlessRecyclerViewAdapter.LoadType.Bottom
            requestCommentList(false, "0")
        } else {
            requestJumpComment(jumpCommentId!!)
        }
    }

    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {
        if (direction == EndlessRecyclerViewAdapter.LoadDirection.Top) {
            requestTopIfNeed()
        } else if (direction == EndlessRecyclerViewAdapter.LoadDirection.Bottom) {
            loadNextPage()
        }
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    fun setLoadingView(view: View?) {
        loadingView = view
    }

    fun addComment(comment: MomentCommentInfo, userInfo: GuildMemberInfo?) {
        userInfo?.let {
            listAdapter.addMembers(listOf(it))
        }
        // The comment is inserted locally only when no top pages remain to load; otherwise it is
        // skipped here, while its author's member info is still added.
        comment.takeIf { !pagingState.hasMoreTop }?.let {
            listAdapter.addComment(comment)
        }
        // Runs even when the comment was skipped, since the list is no longer logically empty.
        hideEmptyView()
    }

    /**
     * A positive delay waits in a coroutine and re-enters with 0; with an empty list there is no
     * first comment, so no request is made.
     */
    private fun requestTopIfNeed(delay: Long = 0) {
        if (!pagingState.hasMoreTop) {
            return
        }
        if (delay <= 0) {
            listAdapter.getFirstComment()?.let {
                requestCommentList(true, it.commentId)
            }
        } else {
            (context as LifecycleOwner).launch {
                delay(delay)
                requestTopIfNeed(0)
            }
        }
    }

    private fun requestCommentList(reverse: Boolean, commentId: String?) {
        if (requesting) {
            return
        }
        requesting = true
        // An empty list means a first load, which uses the full-screen loading and error views
        // instead of the adapter's edge spinners.
        val loadMore = listAdapter.getDataList().size > 0
        if (!loadMore) {
            showLoadingView()
        } else if (reverse) {
            listAdapter.startLoading(EndlessRecyclerViewAdapter.LoadDirection.Top)
        } else {
            listAdapter.startLoading(EndlessRecyclerViewAdapter.LoadDirection.Bottom)
        }
        (context as LifecycleOwner).launch {
            val call = getWeTalkService().getMomentComment(GetMomentCommentReq(momentId, authorId, commentId, reverse))
            val result = call.await()
            result.onSuccess { resp ->
                requesting = false
                hideLoadingView()
                hideEmptyView()
                listAdapter.addMembers(resp.body.userList)
                listAdapter.setCurrentTime(resp.body.currentTime)
                updateCounts(resp.body.commentCount, resp.body.momentLikeCount, resp.body.momentIsLiked)
                // The callback receives true only for a first load.
                loadCallback?.invoke(!loadMore)
                if (!loadMore && (resp.body.commentList?.size ?: 0) <= 0) {
                    showEmptyView()
                }
                if (reverse) {
                    resp.body.commentList?.let {
                        // Drops comments already shown, compared by MomentCommentInfo equality, so
                        // overlapping pages create no duplicates; this mutates the response list.
                        it.removeAll(listAdapter.getDataList())
                        listAdapter.insertItems(0, it)
                    }
                    // An upward page only updates the top flag, leaving the bottom state
                    // untouched.
                    pagingState.hasMoreTop = resp.body.hasMore()
                    listAdapter.endLoading(pagingState.hasMoreTop)
                } else {
                    resp.body.commentList?.let {
                        it.removeAll(listAdapter.getDataList())
                        listAdapter.addItems(it)
                    }
                    pagingState.hasMoreBottom = resp.body.hasMore()
                    listAdapter.endLoading(pagingState.hasMoreBottom)
                }
            }
            result.onFailure {
                requesting = false
                hideLoadingView()
                if (!loadMore) {
                    showError(it.error.toBaseError())
                } else {
                    listAdapter.showError()
                }
                // The alert appears on every failure, in addition to the inline error or the
                // adapter's error row.
                AlertHelper.showAlert(ErrorViewHelper.describeError(it.error.toBaseError()))
            }
        }
    }

    private fun requestJumpComment(commentId: String) {
        if (requesting) {
            return
        }
        requesting = true
        showLoadingView()
        (context as LifecycleOwner).launch {
            val call = getWeTalkService().jumpMomentComment(JumpMomentCommentReq(momentId, authorId, commentId))
            val result = call.await()
            result.onSuccess { resp ->
                requesting = false
                hideLoadingView()
                hideEmptyView()
                listAdapter.setCurrentTime(resp.body.currentTime)
                listAdapter.addMembers(resp.body.userList)
                updateCounts(resp.body.commentCount, resp.body.momentLikeCount, resp.body.momentIsLiked)
                resp.body.commentList?.let {
                    it.removeAll(listAdapter.getDataList())
                    listAdapter.addItems(it)
                }
                // The loadType follows both flags: true and true gives Both, true and false gives
                // Top, and false for top gives Bottom even when the bottom has no more either.
                pagingState.hasMoreTop = resp.body.hasMoreTop()
                pagingState.hasMoreBottom = resp.body.hasMoreBottom()
                listAdapter.loadType = when {
                    pagingState.hasMoreTop && pagingState.hasMoreBottom -> EndlessRecyclerViewAdapter.LoadType.Both
                    pagingState.hasMoreTop -> EndlessRecyclerViewAdapter.LoadType.Top
                    else -> EndlessRecyclerViewAdapter.LoadType.Bottom
                }
                listAdapter.endLoading(pagingState.hasMoreTop, pagingState.hasMoreBottom)

                // Scrolling happens after the items are added, so the index lookup can find the
                // target.
                scrollToComment(commentId)
                loadCallback?.invoke(true)
                if ((resp.body.commentList?.size ?: 0) <= 0) {
                    showEmptyView()
                }

                // requesting was already cleared above, so after 50 ms the upward page anchored on
                // the first comment can go out if the top is still open.
                requestTopIfNeed(50)
            }
            result.onFailure {
                requesting = false
                hideLoadingView()
                showError(it.error.toBaseError())
                AlertHelper.showAlert(ErrorViewHelper.describeError(it.error.toBaseError()))
            }
        }
    }

    private fun scrollToComment(commentId: String) {
        val position = listAdapter.indexOfComment(commentId)
        // A result of 0 or less causes no scroll, so a missing comment or one already at the top
        // leaves the list where it is.
        if (position > 0) {
            recyclerView.jumpToPosition(position)
        }
    }

    /**
     * A null value in the response leaves the matching model value unchanged, and nothing is
     * written while model is null.
     */
    private fun updateCounts(commentCount: Int?, likeCount: Int?, liked: Boolean?) {
        commentCount?.let {
            model?.commentCount?.value = it
        }
        likeCount?.let {
            model?.likeCount?.value = it
        }
        liked?.let {
            model?.liked?.value = it
        }
    }

    private fun loadNextPage() {
        if (!pagingState.hasMoreBottom) {
            return
        }
        // Anchors on the last comment shown; an empty list sends no request.
        listAdapter.getLastComment()?.let {
            requestCommentList(false, it.commentId)
        }
    }

    private fun showEmptyView() {
        emptyView?.let {
            it.setVisibleOrGone(true)
            // Clears any retry listener that showError attached, so tapping the empty state does
            // nothing.
            it.setOnClickListener(null)
            it.translationZ = 0f
            ErrorViewHelper.showEmptyState(it, context.getString(R.string.moment_comment_empty))
        }
    }

    private fun hideEmptyView() {
        emptyView?.let {
            it.setVisibleOrGone(false)
        }
    }

    private fun showLoadingView() {
        loadingView?.let {
            it.setVisibleOrGone(true)
        }
    }

    private fun hideLoadingView() {
        loadingView?.let {
            it.setVisibleOrGone(false)
        }
    }

    private fun showError(error: ErrorInfo) {
        emptyView?.let {
            it.setVisibleOrGone(true)
            // The error state sets a small elevation, which showEmptyView resets to 0, and adds a
            // retry click listener that receives this controller and the error.
            it.translationZ = 0.02f
            val errorMsg = ErrorViewHelper.describeError(error)
            ErrorViewHelper.showEmptyState(it, errorMsg)
            it.setOnClickListener(ErrorRetryClickListener(this, error))
        }
    }

    /**
     * A mutable pair of flags read and written by both request paths and by the recycler view.
     */
    class PagingState(var hasMoreTop: Boolean, var hasMoreBottom: Boolean)
}
