/*
 * Drives the discovery guild list. It builds the item adapter, fetches pages of 20 guilds from the
 * service when the list asks for more, and patches single items in place when a guild's joined
 * state or details change elsewhere. Responses go to a separate observer that is handed this
 * controller, and the loading flag keeps requests from overlapping.
 */
package com.tencent.wetalk.main.discovery

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.tencent.gpframework.viewcontroller.recyclercontroller.AdapterWrapper
import com.tencent.gpframework.viewcontroller.recyclercontroller.ParentAdapter
import com.tencent.gpframework.viewcontroller.recyclercontroller.RecyclerController
import com.tencent.wetalk.httpservice.QueryDiscoveryListReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter
import unnamed.ActivityResult
import unnamed.AppLog
import unnamed.OnItemClickListener

class DiscoveryGuildListController(private val recyclerView: RecyclerView,
                                   val parentAdapter: ParentAdapter)
    : RecyclerController(), OnItemClickListener, EndlessRecyclerViewAdapter.LoadMoreListener {

    /**
     * Assigned in createAdapter; the update methods below use it and so need the adapter to exist
     * first.
     */
    private lateinit var guildListAdapter: GuildListAdapter
    /**
     * Offset of the next page requested; any value above zero marks the request as fromSearch for
     * the observer.
     */
    internal var startIndex = 0
    internal var loading = false
    var lastError: Throwable? = null
    private val guildListRefresher = DiscoveryGuildReloader(this)

    var state = State.NORMAL

    override fun createAdapter(): RecyclerView.Adapter<*> {
        guildListAdapter = GuildListAdapter(activity)
        guildListAdapter.setOnItemClickListener(this)
        return AdapterWrapper(guildListAdapter, true, false)
    }

    override fun onCreate() {
        super.onCreate()
        guildListRefresher.setController(this)
    }

    /**
     * Tells the parent adapter about the load before querying, even though the query may be
     * skipped if one is running.
     */
    override fun onLoadMore(direction: EndlessRecyclerViewAdapter.LoadDirection) {
        parentAdapter.notifyLoadMore();
        queryGuilds()
    }

    /**
     * Scans items in order, updates the first whose guildId matches and returns from the method at
     * once; no match leaves the list unchanged.
     */
    fun updateJoinedState(guildId: String, joined: Boolean) {
        guildListAdapter.itemCount.also { count ->
            (0 until count).forEach { i ->
                guildListAdapter.getItem2(i)?.let { item ->
                    item.takeIf { it.guildId == guildId }?.also {
                        it.hasJoined = joined
                        guildListAdapter.d(i)
                        return
                    }
                }
            }
        }
    }

    private fun queryGuilds() {
        // A request already in flight turns further load-more calls into no-ops until loading is
        // cleared.
        if (loading) {
            return
        }
        loading = true
        val fromSearch = startIndex > 0
        val req =  QueryDiscoveryListReq(startIndex, 20)
        logger.info("query discovery list, startIndex = $startIndex, count = 20")
        getWeTalkService().queryDiscoveryList(req).asLiveData()
                .observe(getLifecycleOwner(), GuildListResponseObserver(this, fromSearch))

    }

    override fun onActivityResult(result: ActivityResult?) {
        super.onActivityResult(result)
        // Only a successful result for request code 1234 that carries data is handled; anything
        // else returns early.
        if (result == null || result.requestCode != 1234 || result.resultCode != Activity.RESULT_OK || result.data == null) return
        // Copy the edited guild's details into the matching list item
        val room = result.data?.getParcelableExtra<GuildInfo?>("roomInfo")
        // As in updateJoinedState, only the first item with the same guildId is updated, then the
        // method returns.
        room?.also {
            guildListAdapter.itemCount.also { count ->
                (0 until count).forEach { i ->
                    guildListAdapter.getItem2(i)?.let { item ->
                        item.takeIf { room.guildId == it.guildId }?.also {
                            it.guildName = room.guildName
                            it.guildIcon = room.guildIcon
                            it.memberCount = room.memberCount
                            it.onlineCount = room.onlineCount
                            it.topicInfoList = room.topicInfoList
                            guildListAdapter.d(i)
                            return
                        }
                    }
                }
            }
        }
    }

    enum class State { NORMAL, EMPTY, ERROR }

    companion object {
        val logger = AppLog.TaggedLogger("DiscoveryGuildList")
    }

}
