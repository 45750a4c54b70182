/*
 * Shows a guild's lottery history as a paged list with pull-to-refresh and bottom load-more.
 * onInitContent sets the layout, wires the views and asks for page 0. Each reply lands in
 * LotteryHistoryCallback, which updates pageIndex and the adapter and switches between the list
 * and the error or empty layout. Load-more calls requestHistory again with the stored index. The
 * guild comes from arguments written by newInstance.
 */
package com.tencent.wetalk.lottery

import android.os.Bundle
import android.support.constraint.Group
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import unnamed.BaseError
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import unnamed.AppLog

class LotteryHistoryFragment : BaseFragment2(), EndlessRecyclerViewAdapter.LoadMoreListener {
    companion object Factory {
        val logger = AppLog.TaggedLogger("LotteryHistoryFragment")

        /**
         * The only shown way to supply the guild; an instance made otherwise crashes when
         * guildInfo is first read.
         */
        fun newInstance(guildInfo: GuildInfo): LotteryHistoryFragment {
            val fragment = LotteryHistoryFragment()
            val bundle = Bundle()
            bundle.putParcelable("guild_info", guildInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val guildInfo: GuildInfo by lazy {
        arguments!!.getParcelable<GuildInfo>("guild_info")!!
    }

    private val lotteryModel: LotteryModel by lazy {
        LotteryModel(guildInfo.guildId, this)
    }

    /**
     * Needs the fragment attached, since context is asserted non-null; the adapter reports
     * load-more back to this fragment and handles its own row taps.
     */
    internal val lotteryHistoryAdapter: LotteryHistoryAdapter by lazy {
        LotteryHistoryAdapter(context!!).apply {
            loadMoreListener = this@LotteryHistoryFragment
            setItemClickListener(LotteryHistoryClickListener(this))
        }
    }

    /**
     * Zero means the first page; after each successful reply it holds the next index from the
     * response.
     */
    var pageIndex = 0

    private fun initViews() {
        contentView.findViewById<View>(ViewIds.actionBar).let { actionBar ->
            actionBar.findViewById<ImageView>(ViewIds.closeBtn)
                    .setOnClickListener(CloseClickListener.INSTANCE)
            actionBar.findViewById<TextView>(ViewIds.title)
                    .text = getString(R.string.lottery_guild_history)
            actionBar.findViewById<TextView>(ViewIds.backBtn)
                    .setOnClickListener(BackClickListener.INSTANCE)
        }
        contentView.findViewById<RecyclerView>(ViewIds.historyList).let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = lotteryHistoryAdapter
        }
        contentView.findViewById<GCRefreshLayout>(ViewIds.refreshLayout).let {
            it.setRefreshEnabled(true)
            // Loading more is left to the adapter's bottom loader rather than the refresh layout.
            it.setLoadEnabled(false)
            it.setOnRefreshListener(RefreshListener(this))
        }
        // Every view in the error group retries on tap.
        contentView.findViewById<Group>(ViewIds.errorGroup).referencedIds.forEach { contentView.findViewById<View>(it)?.setOnClickListener(RetryClickListener2(this)) }
    }

    fun requestHistory() {
        // Any non-zero index marks a follow-up page, which the callback appends instead of
        // replacing the list; each request asks for 20 items.
        val reload = pageIndex != 0
        lotteryModel.requestGetGuildLotteryList(
                pageIndex,
                20,
                LotteryHistoryCallback(this, reload)
        )
    }

    /** Both outcomes of a page request end the loading state first. */
    internal fun refreshList() = hideLoading()

    private fun initLoadMore() {
        lotteryHistoryAdapter.loadType = EndlessRecyclerViewAdapter.LoadType.Bottom
    }

    fun showEmptyState() {
        contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
        contentView.findViewById<RecyclerView>(ViewIds.historyList).setVisibleOrGone(false)
        ErrorViewHelper.showEmptyState(contentView, activity!!.getString(R.string.empty_lottery_history))
    }

    fun showList() {
        contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(false)
        contentView.findViewById<RecyclerView>(ViewIds.historyList).setVisibleOrGone(true)
    }

    /**
     * The direction is ignored; only bottom loading is configured.
     */
    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {
        requestHistory()
    }

    override fun onInitContent() {
        super.onInitContent()
        // The layout must be set before initViews, which looks up every view in contentView, and
        // the first request goes out only after the adapter is attached.
        setContentLayout(R.layout.fragment_lottery_history)
        initViews()
        initLoadMore()
        requestHistory()
    }

    fun showError(error: BaseError) {
        contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
        contentView.findViewById<RecyclerView>(ViewIds.historyList).setVisibleOrGone(false)
        ErrorViewHelper.showError(error, contentView)
    }
}
