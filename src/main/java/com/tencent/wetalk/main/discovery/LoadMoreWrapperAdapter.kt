/*
 * Wraps a subclass's content list in a RecyclerView adapter that appends one load-more footer row
 * while hasMore is true. Counts, view types and binding for real rows are delegated to the
 * abstract content methods, and every position past the content count becomes the footer. The
 * footer holder is cached when it is created, and showLoading, showError and setLoadingTipResId
 * change its views through that cache, so they do nothing until the footer has been created.
 */
package com.tencent.wetalk.main.discovery

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

abstract class LoadMoreWrapperAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds the footer row to the item count; setting it does not call any notify method here.
     */
    var hasMore = false
    var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Only the most recently created footer holder is kept.
     */
    private var footerHolder: ViewHolder? = null

    abstract fun getContentCount(): Int
    abstract fun getContentViewType(position: Int): Int
    abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * For example, 5 content items with hasMore gives a count of 6, with the footer at position 5.
     */
    override fun getItemCount() = if (hasMore) getContentCount() + 1 else getContentCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // the load-more footer has nothing to bind
        if (holder is LoadMoreWrapperAdapter.ViewHolder) {
            return
        }
        bindContentViewHolder(holder, position)
    }

    fun setLoadingTipResId(resId: Int) {
        footerHolder?.loadingTip?.setText(resId)
    }

    fun showLoading() {
        footerHolder?.loadingView?.setVisibleOrGone(true)
        footerHolder?.loadingTip?.setVisibleOrGone(false)
        // The footer takes clicks only while it shows the error tip, not while it is loading.
        footerHolder?.itemView?.isClickable = false
    }

    fun showError(errorTip: String) {
        footerHolder?.loadingTip?.text = errorTip
        footerHolder?.loadingView?.setVisibleOrGone(false)
        footerHolder?.loadingTip?.setVisibleOrGone(true)
        footerHolder?.itemView?.isClickable = true
    }

    /**
     * Content view types must differ from TYPE_LOAD_MODE, or a content row would be inflated as
     * the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        LoadMoreWrapperAdapter.TYPE_LOAD_MODE -> {
            val loadMoreView = LayoutInflater.from(context).inflate(R.layout.loading_more_view, parent, false)
            LoadMoreWrapperAdapter.ViewHolder(loadMoreView).apply {
                itemView.setOnClickListener(LoadMoreClickListener(this@LoadMoreWrapperAdapter))
                footerHolder = this
            }
        }
        else -> createContentViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int) = if (position < getContentCount()) {
        getContentViewType(position)
    } else {
        LoadMoreWrapperAdapter.TYPE_LOAD_MODE
    }

    companion object {
        const val TYPE_LOAD_MODE = 10_000
    }

    private class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var loadingView: View? = null
        var loadingTip: TextView? = null
        init {
            // Either view stays null if the layout lacks that id, and every use goes through safe
            // calls.
            loadingView = itemView.findViewById(ViewIds.loadingView) as ProgressBar?
            loadingTip = itemView.findViewById(ViewIds.loadingTip) as TextView?
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
