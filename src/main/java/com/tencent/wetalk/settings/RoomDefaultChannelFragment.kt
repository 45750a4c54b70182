/*
 * Fragment for choosing a room's default channel. On init it lays out the channel list, wires
 * retry clicks and starts a lifecycle-bound channel query under a progress indicator. Internal
 * methods show the list, the error state or dismiss progress. A chosen channel starts another
 * lifecycle-bound request, and updateChannel marks it and stores it in the activity's result
 * intent.
 */
package com.tencent.wetalk.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.ErrorViews

class RoomDefaultChannelFragment : VCBaseFragment() {

    /**
     * The provider object is the lazy initializer, so it runs on first access to guildInfo.
     */
    internal val guildInfo by lazy(GuildInfoArgumentProvider(this))
    private val listAdapter by lazy(ListAdapterInitializer(this))
    private val layoutManager by lazy(LayoutManagerFactory(this))

    private var resultIntent: Intent? = null

    /**
     * The static selectChannel lets code outside the class reach the private selectChannel.
     */
    companion object Factory {
        @JvmStatic fun selectChannel(fragment: RoomDefaultChannelFragment, channel: ChannelInfo) = fragment.selectChannel(channel)

        /**
         * The guild info travels in the arguments bundle under "KEY_GUILD_INFO", so the fragment
         * should be built here.
         */
        fun newInstance(guildInfoFromSrv: GuildInfo): RoomDefaultChannelFragment {
            return RoomDefaultChannelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_GUILD_INFO", guildInfoFromSrv)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set actionbar title
        (activity as? ActionBarBaseActivity)?.setTitle(R.string.room_default_channel)
    }

    override fun onInit() {
        super.onInit()

        // The layout must be set before the findViewById calls below.
        setLayoutRes(R.layout.fragment_room_default_channel)

        // This first access creates the lazy layout manager and adapter.
        contentView.findViewById<RecyclerView>(ViewIds.channelList).let {
            it.layoutManager = layoutManager
            it.adapter = listAdapter
        }

        // Every view referenced by the error group retries the query when clicked.
        contentView.findViewById<Group>(ViewIds.errorGroup).referencedIds.forEach { contentView.findViewById<View>(it)?.setOnClickListener { requestChannels() } }
        requestChannels()
    }

    private fun requestChannels() {
        showDefaultProgress()
        // The query runs in a coroutine bound to the fragment's lifecycle.
        launchLifecycle { queryChannelList() }
    }

    internal fun refresh() = dismissProgress()

    internal fun showErrorState(show: Boolean) {
        ErrorViews.showErrorView(show, contentView)
        // The error layout is shown and the list hidden whatever show is; show only reaches
        // ErrorViews.
        contentView.findViewById<View>(ViewIds.errorLayout).setVisibleOrGone(true)
        contentView.findViewById<RecyclerView>(ViewIds.channelList).setVisibleOrGone(false)
    }

    internal fun showChannels(channels: ArrayList<ChannelInfo>) {
        contentView.findViewById<View>(ViewIds.errorLayout)
                .findViewById<Group>(ViewIds.errorGroup).setVisibleOrGone(false)
        contentView.findViewById<RecyclerView>(ViewIds.channelList).setVisibleOrGone(true)
        listAdapter.setChannels(channels)
        // The guild's current system channel is marked as selected.
        listAdapter.setSelectedChannelId(guildInfo.systemChannelId)
    }

    private fun selectChannel(channel: ChannelInfo) {
        showDefaultProgress()
        val channelId = channel.channelId
        launchLifecycle { modifyDefaultChannel(channelId, channel) }
    }

    /** The saved default takes the list's mark and goes back to the activity. */
    internal fun updateChannel(channel: ChannelInfo) {
        listAdapter.setSelectedChannelId(channel.channelId)
        returnResult(channel)
    }

    private fun returnResult(channel: ChannelInfo) {
        // One intent is reused, so the latest channel replaces the earlier extra, and RESULT_OK is
        // set again on each call.
        val result = resultIntent ?: Intent().also { resultIntent = it }
        result.putExtra("key.new.default.channel", channel)
        activity?.setResult(Activity.RESULT_OK, result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
