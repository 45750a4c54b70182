/*
 * Supplies the paged list of discovery guilds inside the container's merged adapter. getStyle
 * builds the GuildListAdapter and wraps it for header and footer support. When that adapter asks
 * for more, queryGuildList requests 20 guilds from startIndex and hands the response to a
 * QueryObserver, which is told whether to append. isLoading blocks overlapping requests, and the
 * paging cursor, loading flag and adapter are also reachable through companion helpers. Join-state
 * changes and room-detail results are written back into the matching row in place.
 */
package com.tencent.wetalk.main.discovery

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.tencent.gpframework.viewcontroller.recyclercontroller.AdapterController
import com.tencent.gpframework.viewcontroller.recyclercontroller.MergedRecyclerAdapter
import com.tencent.gpframework.viewcontroller.recyclercontroller.WrappedHeaderFooterAdapter
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.QueryDiscoveryListReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.widget.LoadMoreAdapter
import unnamed.ContentComponent
import unnamed.ContentItem
import unnamed.LogUtil

class GuildListController(
    recyclerView: RecyclerView,
    val parentAdapter: MergedRecyclerAdapter
) : AdapterController(), ContentComponent, LoadMoreAdapter.OnLoadMoreListener {
    companion object {
        val log = LogUtil.Logger("DiscoveryGuildList")

        /**
         * Static helpers let other classes move the paging cursor, start a page load and clear
         * isLoading; nothing in this class resets isLoading itself.
         */
        @JvmStatic fun setStartIndex(c: GuildListController, index: Int) { c.startIndex = index }
        @JvmStatic fun loadMoreGuilds(c: GuildListController) = c.queryGuildList()
        @JvmStatic fun getGuildListAdapter(c: GuildListController) = c.guildListAdapter
        @JvmStatic fun getLoadMoreHelper(c: GuildListController) = c.loadMoreHelper
        @JvmStatic fun setLoading(c: GuildListController, loading: Boolean) { c.isLoading = loading }
    }

    enum class LoadState {
        NORMAL,
        EMPTY,
        ERROR
    }

    private lateinit var guildListAdapter: GuildListAdapter

    private val recyclerView = recyclerView

    private var startIndex: Int = 0

    private var isLoading = false

    var error: Throwable? = null
    var state = LoadState.NORMAL

    /**
     * Added as an interceptor once the controller is attached.
     */
    private val loadMoreHelper = RefreshCallback(this)

    /**
     * Builds a new adapter on every call and stores it in the lateinit field, so updateJoinedState
     * and onActivityResult throw if this has not run yet.
     */
    override fun getStyle(): RecyclerView.Adapter<*> {
        guildListAdapter = GuildListAdapter(activity)
        guildListAdapter.setLoadMoreListener(this)
        return WrappedHeaderFooterAdapter(guildListAdapter, true, false)
    }


    private fun queryGuildList() {
        // A second call while a request is outstanding returns at once; isLoading stays true until
        // setLoading(c, false) is called.
        if (isLoading) return
        isLoading = true

        // With startIndex 0 the first page replaces the list; with startIndex 40 the next 20 rows
        // are appended.
        val append = startIndex > 0
        val req = QueryDiscoveryListReq(startIndex, 20)
        log.info("query discovery list, startIndex = $startIndex, count = 20")

        // The response is observed against the fragment's lifecycle, and the observer receives
        // this controller plus the append flag.
        HttpServices.getWeTalkService().queryDiscoveryList(req).asLiveData().observe(fragment, QueryObserver<Any>(this, append))
    }

    override fun onLoadMore(direction: LoadMoreAdapter.LoadDirection) {
        // The parent adapter is refreshed before the request starts; the load direction is not
        // used.
        parentAdapter.notifyDataSetChanged()
        queryGuildList()
    }

    override fun onAttached() {
        super.onAttached()

        addInterceptor(loadMoreHelper)
    }

    /**
     * Scans rows in order and skips null items, then updates and redraws only the first row whose
     * guildId matches; with no match it does nothing.
     */
    fun updateJoinedState(guildId: String, hasJoined: Boolean) {
        val count = guildListAdapter.itemCount
        for (i in 0 until count) {
            val item = guildListAdapter.getItem(i) ?: continue
            if (item.guildId != guildId) continue
            item.hasJoined = hasJoined
            guildListAdapter.notifyItemChanged(i)
            break
        }
    }

    /**
     * Acts only on request code 1234 that ended with RESULT_OK and carries a "roomInfo" GuildInfo
     * extra; every other result is ignored.
     */
    override fun onActivityResult(result: ContentItem?) {
        super.onActivityResult(result)
        if (result == null) return
        if (result.requestCode != 1234) return
        if (result.resultCode != Activity.RESULT_OK) return
        if (result.data == null) return
        val roomInfo = result.data?.getParcelableExtra<GuildInfo>("roomInfo")
        if (roomInfo == null) return
        val count = guildListAdapter.itemCount
        for (i in 0 until count) {
            val item = guildListAdapter.getItem(i) ?: continue
            if (item.guildId != roomInfo.guildId) continue
            // Copies the displayed fields from the returned room, leaving hasJoined and all other
            // fields unchanged.
            item.guildName = roomInfo.guildName
            item.guildIcon = roomInfo.guildIcon
            item.memberCount = roomInfo.memberCount
            item.onlineCount = roomInfo.onlineCount
            item.topicInfoList = roomInfo.topicInfoList
            guildListAdapter.notifyItemChanged(i)
            break
        }
    }

}
