/*
 * Extends a list adapter with a loading row that appears at the top or bottom when the user
 * scrolls to an edge. A scroll listener, added when the adapter attaches, calls startLoading. That
 * records the direction, moves loadState from NORMAL to LOADING, and inserts the row at position 0
 * (top) or after the last data item (bottom). Item count, item lookup, view types and binding all
 * account for that row. The host finishes a load through setItems, endLoading or showError, and
 * tapping the ERROR row retries. Subclasses supply data through the Base and Item hooks, because
 * the overrides here are final.
 */
package com.tencent.wetalk.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.core.extension.setVisibleOrGone

abstract class EndlessRecyclerViewAdapter<DATA, VH: RecyclerView.ViewHolder>(context: Context) : BaseListAdapter<DATA, RecyclerView.ViewHolder>(context) {
    companion object {
        /**
         * getItemViewTypeBase must not return this value, or a data row would be bound as a
         * loading row.
         */
        private const val TYPE_LOADING_MORE = 123
    }

    interface LoadMoreListener {
        fun onLoadMore(direction: LoadDirection)
    }

    enum class LoadType {
        Bottom, Top, Both
    }

    enum class LoadDirection {
        Bottom, Top
    }

    enum class LoadState {
        NORMAL, LOADING, ERROR
    }

    var loadMoreListener: LoadMoreListener? = null
    var loadType = LoadType.Bottom

    private var startPosition: Int = 0
    private var anchorPosition: Int = 0
    /**
     * Setting totalCount also resets startPosition and anchorPosition to the same value.
     */
    var totalCount: Int = 0
        set(value) {
            field = value
            startPosition = field
            anchorPosition = field
        }

    /**
     * Null until the first startLoading and kept after loading ends. Every check that is not Top,
     * here and in setLoadState, getItem and endLoading, treats null as bottom.
     */
    private var loadDirection: LoadDirection? = null

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Acts only in NORMAL state, so only one load runs at a time. Bottom is checked first, so
        // with loadType Both and a list short enough to reach both edges, the bottom load wins.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (loadState != LoadState.NORMAL) {
                return
            }
            if (loadType != LoadType.Top && bottomLoadEnabled && !recyclerView.canScrollVertically(1)) {
                startLoading(LoadDirection.Bottom)
            } else if (loadType != LoadType.Bottom && topLoadEnabled && !recyclerView.canScrollVertically(-1)) {
                startLoading(LoadDirection.Top)
            }
        }
    }

    // 是否可以加载更多
    private var topLoadEnabled: Boolean = true
    /**
     * Cleared by endLoading(more = false) for the current direction so that edge stops triggering.
     * setItems sets both back to true.
     */
    private var bottomLoadEnabled: Boolean = true

    private var loadState: LoadState = LoadState.NORMAL

    /**
     * Posted rather than run inline when entering LOADING, so onLoadMore runs on the main thread
     * after the insert notification. It is removed on ERROR or NORMAL, so a pending call is
     * dropped if loading ends first.
     */
    private val timeoutRunnable = Runnable {
        loadDirection?.let { loadMoreListener?.onLoadMore(it) }
    }

    protected open fun getBaseItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Adds one row while the state is LOADING or ERROR. Example: 10 items while loading gives 11.
     */
    final override fun getItemCount(): Int {
        return if (loadState == LoadState.NORMAL) {
            getBaseItemCount()
        } else {
            getBaseItemCount() + 1
        }
    }

    protected open fun getItemBase(position: Int): DATA {
        return super.getItem(position)
    }

    /**
     * Maps adapter positions back to data positions around the loading row, which itself yields
     * null cast to DATA. Example with 10 items: loading at top, position 0 is null and position 3
     * gives data item 2; loading at bottom, position 10 is null.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun getItem(position: Int): DATA {
        return when (loadState) {
            LoadState.NORMAL -> {
                getItemBase(position)
            }
            else -> {
                if (loadDirection == LoadDirection.Top) {
                    if (position != 0) {
                        getItemBase(position - 1)
                    } else {
                        null as DATA
                    }
                } else {
                    if (position < getBaseItemCount()) {
                        getItemBase(position)
                    } else {
                        null as DATA
                    }
                }
            }
        }
    }

    /**
     * Every position other than the loading row goes to getItemViewTypeBase unshifted. With a top
     * row, the data positions there are therefore off by one.
     */
    final override fun getItemViewType(position: Int): Int {
        return if (loadState != LoadState.NORMAL &&
                (loadDirection == LoadDirection.Top && position == 0 ||
                    loadDirection == LoadDirection.Bottom && position >= getBaseItemCount())) {
            TYPE_LOADING_MORE
        } else {
            getItemViewTypeBase(position)
        }
    }

    protected open fun getItemViewTypeBase(position: Int): Int {
        return 1
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter's bind runs for every row, including the loading row, before the
        // row-specific work.
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) != TYPE_LOADING_MORE) {
            @Suppress("UNCHECKED_CAST")
            onBindItemViewHolder(holder as VH, position)
        } else {
            val loadHolder = holder as SimpleViewHolder
            // The progress bar shows only in LOADING and the tip only in ERROR. A tap in ERROR
            // moves back to LOADING, which reposts timeoutRunnable and asks the listener to load
            // the same direction again.
            val loadingView: ProgressBar = loadHolder.itemView.findViewById(R.id.loadingView)
            loadingView.setVisibleOrGone(loadState == LoadState.LOADING)
            val loadingTip: TextView = loadHolder.itemView.findViewById(R.id.loadingTip)
            loadingTip.setVisibleOrGone(loadState == LoadState.ERROR)
            loadHolder.itemView.isClickable = loadState == LoadState.ERROR
            loadHolder.itemView.setOnClickListener {
                if (loadState == LoadState.ERROR) {
                    setLoadState(LoadState.LOADING)
                }
            }
        }
    }

    /**
     * The layout from getLoadingLayoutId() needs views with the ids loadingView and loadingTip,
     * because binding looks them up.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LOADING_MORE) {
            SimpleViewHolder(LayoutInflater.from(context).inflate(getLoadingLayoutId(), parent, false))
        } else {
            onCreateItemViewHolder(parent, viewType)
        }
    }

    protected abstract fun onBindItemViewHolder(holder: VH, position: Int)

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Loading triggers only while the adapter is attached to a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Ends any pending load first, so the loading row is removed against the old count before the
     * list is replaced. It then re-enables both edges.
     */
    override fun setItems(talks: List<DATA>) {
        endLoading()
        super.setItems(talks)
        topLoadEnabled = true
        bottomLoadEnabled = true
    }

    protected open fun getLoadingLayoutId(): Int = R.layout.loading_more_view

    /**
     * Returns early on an unchanged state. The row position comes from getBaseItemCount, which
     * excludes the row. Leaving NORMAL inserts the row, LOADING to ERROR or back updates it in
     * place, and returning to NORMAL removes it. Example: 10 items loading at bottom puts the row
     * at 10.
     */
    fun setLoadState(newState: LoadState) {
        val oldState = loadState
        if (newState == oldState) {
            return
        }
        loadState = newState
        val pos = if (loadDirection == LoadDirection.Top) 0 else getBaseItemCount()
        when (newState) {
            LoadState.LOADING -> {
                if (oldState == LoadState.NORMAL) {
                    notifyItemInserted(pos)
                } else {
                    notifyItemChanged(pos)
                }
                mainHandler.post(timeoutRunnable)
            }
            LoadState.ERROR -> {
                if (oldState == LoadState.NORMAL) {
                    notifyItemInserted(pos)
                } else {
                    notifyItemChanged(pos)
                }
                mainHandler.removeCallbacks(timeoutRunnable)
            }
            LoadState.NORMAL -> {
                notifyItemRemoved(pos)
                mainHandler.removeCallbacks(timeoutRunnable)
            }
        }
    }

    @Suppress("unused")
    fun hasMoreData(): Boolean {
        return topLoadEnabled || bottomLoadEnabled
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun startLoading(direction: LoadDirection) {
        loadDirection = direction
        setLoadState(LoadState.LOADING)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun endLoading(more: Boolean = true) {
        if (loadDirection == LoadDirection.Top) {
            topLoadEnabled = more
        } else {
            bottomLoadEnabled = more
        }
        setLoadState(LoadState.NORMAL)
    }

    fun showError() {
        setLoadState(LoadState.ERROR)
    }

    @Suppress("unused")
    fun endLoading(top: Boolean, bottom: Boolean) {
        topLoadEnabled = top
        bottomLoadEnabled = bottom
        setLoadState(LoadState.NORMAL)
    }
}
