/*
 * Drives one section of a multi-adapter recycler view that shows the current guild's channels. It
 * keeps a cache of top and other channel lists per guild id and puts the cached lists on screen
 * when the guild is switched. enterPendingChannel starts the load through queryChannelList on the
 * main dispatcher. Push notifications for new messages, read receipts, voice members and video
 * info change the matching ChannelInfo in place and then redraw that row. getStyle must run before
 * anything touches the adapter, and switchGuild must run before anything that reads guildInfo
 * without the isInitialized check.
 */
package com.tencent.wetalk.main.menu.channellist

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GuildChannelHolder
import android.arch.lifecycle.LiveData
import android.content.Context
import android.support.v7.widget.RecyclerView
import com.tencent.gpframework.viewcontroller.recyclercontroller.AdapterController
import com.tencent.gpframework.viewcontroller.recyclercontroller.MultiRecyclerController
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify
import com.tencent.gpsproto.immsgsvr_protos.NewGroupMsgNotify
import com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.MenuCallback
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.repository.ChannelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.tencent.wetalk.main.menu.RoomDetailController
import unnamed.AppLog

/**
 * The channel list of the guild shown in the drawer. RoomDetailController attaches it to its
 * recycler view; its reload runs when the room detail's refresh task asks for it, and a finished
 * load answers that task.
 */
class ChannelListController : AdapterController(), ChannelListAdapter.ChannelSelectListener {
    companion object {
        val logger = AppLog.TaggedLogger("ChannelListController")

        @JvmStatic
        fun channelCacheOf(controller: ChannelListController) = controller.channelCache()

        @JvmStatic
        fun guildInfoOf(controller: ChannelListController) = controller.guildInfo
    }

    enum class RefreshMode { NORMAL, AUTO_REFRESH, PULL_REFRESH }

    var listener: MenuCallback? = null

    /**
     * Set only by switchGuild; reading it earlier throws UninitializedPropertyAccessException,
     * which is why several handlers check isInitialized first.
     */
    lateinit var guildInfo: GuildInfo
        private set

    /**
     * Created in getStyle, so the adapter cannot be used before the framework asks for it.
     */
    lateinit var adapter: ChannelListAdapter
        private set

    /** True while the lists on screen came from a successful load of the current guild. */
    var isUsingCache = false

    /**
     * Cache of the (top, other) channel lists, keyed by guild id; the map itself is handed out by
     * channelCache and is emptied only by destroy here.
     */
    private val channelsByGuild = HashMap<String, Pair<List<LiveData<ChannelInfo>>, List<LiveData<ChannelInfo>>>>()
    /**
     * Registered as an interceptor in onAttached; its isPending and sendFlags are how a load
     * result is handed back.
     */
    private val reloadTask = ChannelListReloadTask(this)
    private var refreshMode = RefreshMode.NORMAL
    /**
     * Together with msgSeqId, read and cleared by enterPendingChannel, so each is used by one load
     * only.
     */
    private var channelIdToEnter: String? = null
    private var msgSeqId: Long? = null
    private var currentChannelId: String? = null
    /** The last list state: 3 loaded, 2 server error, 1 network error, 0 nothing to show. */
    private var listState = 3

    override fun getStyle(): RecyclerView.Adapter<*> {
        adapter = ChannelListAdapter(context)
        adapter.channelListener = this
        // Carries the current channel over when the framework creates the adapter again.
        adapter.selectedChannelId = currentChannelId
        return adapter
    }

    override fun onAttached() {
        super.onAttached()
        addInterceptor(reloadTask)
        // Guarded because onAttached can run more than once, and EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** A channel the user created (ChannelRepository.createChannel) joins the shown guild's list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildChannelHolder) {
        // Ignored before the first switchGuild and for events about other guilds.
        if (!::guildInfo.isInitialized || event.guildInfo.guildId != guildInfo.guildId) return
        // Without a cache entry, the lists now on screen are the base.
        val cached = channelsByGuild[guildInfo.guildId] ?: (adapter.topChannels() to adapter.otherChannels())
        // The new channel goes to the end of the other list and the top list is unchanged; for
        // example, top [A] and others [B] plus C gives others [B, C].
        val lists = cached.first to cached.second + event.channel
        channelsByGuild[guildInfo.guildId] = lists
        adapter.setChannelLists(lists.first, lists.second)
    }

    fun context(): Context? = context

    fun guildId(): String = guildInfo.guildId

    fun channelCache() = channelsByGuild

    fun setRefreshMode(mode: RefreshMode) {
        refreshMode = mode
    }

    /** Shows the cached lists of the new guild at once; the reload follows from the refresh task. */
    fun switchGuild(guildInfo: GuildInfo, channelIdToEnter: String?, msgSeqId: Long?) {
        // Any mode set through setRefreshMode is reset to NORMAL here; a guild with no cache entry
        // shows an empty list until a load fills it.
        this.guildInfo = guildInfo
        this.channelIdToEnter = channelIdToEnter
        this.msgSeqId = msgSeqId
        refreshMode = RefreshMode.NORMAL
        val cached = channelsByGuild[guildInfo.guildId]
        adapter.setChannelLists(cached?.first ?: emptyList(), cached?.second ?: emptyList())
    }

    /** Runs the reload asked for by the refresh task; the pending channel is entered once. */
    fun enterPendingChannel() {
        // With no guild chosen yet there is nothing to load, so the refresh task gets a failure
        // answer at once.
        if (!::guildInfo.isInitialized) {
            requestRefresh(false)
            return
        }
        // The pending values are copied to locals and cleared before the load starts, so a later
        // refresh neither enters the same channel again nor reuses the mode.
        val mode = refreshMode
        val channelId = channelIdToEnter
        val seqId = msgSeqId
        channelIdToEnter = null
        msgSeqId = null
        refreshMode = RefreshMode.NORMAL
        // Reset to loaded before each load; sendMenuEvent and updateRedDot are the only other
        // writers of this state.
        listState = 3
        // Taken before the coroutine runs, so it reflects the cached rows that switchGuild put on
        // screen.
        val hasCache = adapter.itemCount > 0
        GlobalScope.launch(Dispatchers.Main) {
            queryChannelList(this@ChannelListController, mode, channelId, seqId, hasCache)
        }
    }

    /** Answers the refresh task, if it is waiting. */
    fun requestRefresh(success: Boolean) {
        // The task is answered only while it waits; the skeleton-hide event is posted either way.
        if (reloadTask.isPending) {
            reloadTask.sendFlags(success, false)
        }
        EventBus.getDefault().post(RoomDetailController.SkeletonHideEvent())
    }

    fun sendMenuEvent(state: Int) {
        listState = state
    }

    /** The state of the last load, read by the refresh task's handler. */
    fun pause(): Int = listState

    fun updateRedDot(tops: List<LiveData<ChannelInfo>>, normals: List<LiveData<ChannelInfo>>) {
        // Set to nothing to show only when both lists are empty; otherwise the state stays as it
        // was.
        if (tops.isEmpty() && normals.isEmpty()) listState = 0
    }

    fun enterChannel(channelId: String?, tops: List<LiveData<ChannelInfo>>, normals: List<LiveData<ChannelInfo>>,
                     closeDrawer: Boolean, msgSeqId: Long?) {
        // Does nothing when the id is null or when no channel in the given lists has that id.
        channelId ?: return
        val channel = (tops + normals).firstOrNull { it.value?.channelId == channelId }?.value ?: return
        listener?.onChannelItemClick(guildInfo, channel, closeDrawer, msgSeqId)
    }

    /** The current channel's position in the parent's merged list, -1 when it is not listed. */
    fun getSelectedPosition(): Int {
        val index = adapter.allChannels().indexOfFirst { it.value?.channelId == currentChannelId }
        val merged = (parent as? MultiRecyclerController)?.adapter
        // Example: if the adapters ahead of this one hold 5 rows, so the offset is 5, the channel
        // at index 2 gives 7; without a MultiRecyclerController parent, the index within this
        // adapter is returned.
        return if (index < 0 || merged == null) index else merged.getAdapterOffset(adapter) + index
    }

    fun findChannelById(channelId: String): ChannelInfo? = adapter.findChannel(channelId)

    /** The voice connection's channel (null when not connected); the voice rows are brought up to date. */
    fun setCurrentChannel(info: ChannelInfo?) {
        currentChannelId = info?.channelId
        // Setting this redraws every row.
        adapter.selectedChannelId = currentChannelId
        refreshTopMembers()
    }

    fun stop() {
        // The screen is emptied but the per-guild cache is kept; destroy also clears the cache.
        isUsingCache = false
        adapter.clear()
    }

    fun destroy() {
        stop()
        channelsByGuild.clear()
    }

    override fun onChannelSelected(channel: LiveData<ChannelInfo>) {
        // A tap always asks to close the drawer and passes no message sequence.
        val info = channel.value ?: return
        listener?.onChannelItemClick(guildInfo, info, true, null)
    }

    /** Offers to pin a channel, or to unpin a pinned one. */
    override fun onChannelLongClick(channel: LiveData<ChannelInfo>, isTop: Boolean) {
        val info = channel.value ?: return
        // There is one action: the cancel-pin text for a top channel and the pin text otherwise;
        // ToggleTopChannelAction gets isTop to choose the direction.
        val item = ActionSheetDialog.TextItem(if (isTop) R.string.channel_topping_cancel else R.string.channel_topping,
                action = ToggleTopChannelAction(this, isTop, info))
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        ActionSheetDialog.build(listOf(item)).show((activity as BaseActivity).supportFragmentManager, "channelTopping")
    }

    fun onVoiceMemberInfo(voiceMemberInfo: VoiceMemberItem) {
        val channel = adapter.findChannel(voiceMemberInfo.channelId) ?: return
        // A member already in the channel's top member list is not added twice, and in that case
        // no redraw happens.
        if (channel.topMemberList.none { it.userId == voiceMemberInfo.userId }) {
            SpeakingMemberAddAction(channel, voiceMemberInfo).invoke()
            ChannelListAdapter.notifyChannelChanged(adapter, channel)
        }
    }

    fun onChannelMsgConsumed(notify: UpdateUserReadedMsgNotify) {
        val channel = adapter.findChannel(notify.session_id) ?: return
        // A missing read sequence is passed on as 0.
        channel.clearNewMsg(notify.readed_msg_seq ?: 0L)
        ChannelListAdapter.notifyChannelChanged(adapter, channel)
    }

    fun onNewGroupMsg(notify: NewGroupMsgNotify) {
        val channel = adapter.findChannel(notify.group_session_id) ?: return
        // A message without a head or sequence is counted with sequence 0.
        channel.onNewMsg(notify.msg?.msg_head?.msg_seq ?: 0L, false)
        ChannelListAdapter.notifyChannelChanged(adapter, channel)
    }

    /** Voice room enter/leave broadcasts change who is shown in the voice channels. */
    fun onRoomBroadcastState(msg: MiddleRoomBroadcastMsg) = refreshTopMembers()

    fun onRoomBroadcast(msg: MiddleRoomBroadcastMsg) = refreshTopMembers()

    fun onRoomMemberChange(notify: RoomMemberChangeNotify) {
        // Only member changes in the guild shown now start a fetch.
        if (::guildInfo.isInitialized && notify.guild_id == guildInfo.guildId) refreshTopMembers()
    }

    fun onChannelVideoInfo(notify: ChannelVideoInfoNotify) {
        val channel = adapter.findChannel(notify.channel_id) ?: return
        // A notify without info sets the video name to null.
        channel.videoName = notify.info?.name
        ChannelListAdapter.notifyChannelChanged(adapter, channel)
    }

    private fun refreshTopMembers() {
        if (!::guildInfo.isInitialized) return
        // The guild id is captured before launching, so switching guild during the fetch does not
        // change which guild is queried.
        val guildId = guildInfo.guildId
        // Only voice channels whose LiveData has a value are sent; with none, no request is made.
        val channels = adapter.allChannels().mapNotNull { it.value }.filter { it.isVoiceChannel }
        if (channels.isEmpty()) return
        GlobalScope.launch(Dispatchers.Main) {
            ChannelRepository.fetchTopMembers(guildId, channels)
        }
    }
}
