/*
 * Runs the side-menu panel for one room (guild). onViewCreated builds a RecyclerController that
 * hosts an activity-center controller, a moment controller, a member controller and a
 * ChannelListController, in that order. switchRoom binds a new guild LiveData, shows a skeleton
 * and pushes the GuildInfo into every child. Broadcast and socket notifications reach the channel
 * list through the internal handle/forward methods. setChannelListVisibility switches between the
 * list and the error layouts. Most methods read the lateinit fields set in onViewCreated and
 * bindViews, or return early until guildInfo is set, so onViewCreated must run first.
 */
package com.tencent.wetalk.main.menu

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.tencent.BroadcastCenter
import com.tencent.gpframework.viewcontroller.recyclercontroller.RecyclerController
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify
import com.tencent.gpsproto.immsgsvr_protos.NewGroupMsgNotify
import com.tencent.gpsproto.immsgsvr_protos.UpdateUserReadedMsgNotify
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.SocketClient
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.PermissionChecksKt
import com.tencent.wetalk.repository.GuildMemberRepository
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.GCReboundRefreshLayout
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GroupInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.menu.channellist.ChannelListController
import com.tencent.wetalk.main.menu.moment.GuildMomentActivity
import com.tencent.wetalk.main.menu.moment.GuildMomentController
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.settings.RoomSettingActivity
import com.tencent.wglogin.connect.StateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.wetalk.core.alert.ActionSheetDialog
import unnamed.ActivityCenterController
import org.jetbrains.anko.startActivityForResult
import unnamed.ChannelListCallback
import unnamed.FlagTask2
import unnamed.GangUpController
import unnamed.LogUtil
import unnamed.MatchType
import unnamed.ViewEvent
import kotlin.properties.Delegates

class RoomDetailController : ViewEvent() {
    companion object {
        val TAG = LogUtil.Logger("RoomDetailController")

        /**
         * Each static function exposes one private field or method to code outside the class; for
         * example callPostRefresh(c) just runs c.postRefresh(). Several of them read lateinit
         * fields, so channelListOf or refreshSponsorOf called before onViewCreated throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic fun channelListOf(c: RoomDetailController) = c.channelListController
        @JvmStatic fun containerOf(c: RoomDetailController) = c.containerController
        @JvmStatic fun refreshSponsorOf(c: RoomDetailController) = c.refreshSponsor
        @JvmStatic fun guildCacheOf(c: RoomDetailController) = c.guildCache
        @JvmStatic fun momentControllerOf(c: RoomDetailController) = c.momentController
        @JvmStatic fun memberControllerOf(c: RoomDetailController) = c.memberController
        @JvmStatic fun callHideSkeleton(c: RoomDetailController) = c.hideSkeleton()
        @JvmStatic fun callPostRefresh(c: RoomDetailController) = c.postRefresh()
        @JvmStatic fun callUpdateOwnership(c: RoomDetailController) = c.updateOwnership()
        @JvmStatic fun callShowRoomSettingMenu(c: RoomDetailController) = c.showRoomSettingMenu()
        @JvmStatic fun callOpenRoomSetting(c: RoomDetailController) = c.openRoomSetting()
        @JvmStatic fun callOpenMoment(c: RoomDetailController) = c.openMoment()
        @JvmStatic fun callInitGuildCache(c: RoomDetailController) = c.initGuildCache()
        @JvmStatic fun callOpenCreateChannel(c: RoomDetailController) = c.openCreateChannel()
        @JvmStatic fun callOpenSystemChannel(c: RoomDetailController) = c.openSystemChannel()
        @JvmStatic fun callLoadGuildData(c: RoomDetailController) = c.loadGuildData()
    }

    /**
     * Stops registerListeners from registering twice; unregisterListeners clears it without
     * checking it.
     */
    private var listening = false

    private lateinit var channelListController: ChannelListController
    private var channelListCallback: ChannelListCallback? = null // 频道列表不可见时由它处理下拉刷新
    /**
     * Assigned only in showSkeleton; skeletonShown guards hideSkeleton so hide() is never called
     * before a skeleton exists.
     */
    private lateinit var skeletonView: ViewSkeletonScreen
    private var skeletonShown = false
    /**
     * Created in bindViews as a ChannelListLoadHandler over containerController;
     * refreshSponsorList restarts it through reset().
     */
    private lateinit var refreshSponsor: FlagTask2

    /**
     * Destroys the channel list controller created in onViewCreated; no replacement is created
     * here.
     */
    fun resetChannelList() {
        channelListController.destroy()
    }

    /**
     * Acts only in the error states 1 and 2 set by setChannelListVisibility, and only when the
     * list was made visible. For example, after setChannelListVisibility(2, true) this runs a
     * NORMAL refresh. With the default menuState 3 it does nothing.
     */
    fun refreshIfVisible() {
        if (channelListVisible && menuState in 1..2) {
            channelListController.setRefreshMode(ChannelListController.RefreshMode.NORMAL)
            refreshSponsorList()
            updateOwnership()
        }
    }

    // 是否为房主
    private var isOwner = false

    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Read only in onViewCreated, so a listener set after the view exists is never attached to the
     * RecyclerView.
     */
    fun setScrollListener(listener: RecyclerView.OnScrollListener?) {
        this.scrollListener = listener
    }

    // 切换时移除旧数据的观察，观察新数据
    private var guild: LiveData<GuildInfo>? by Delegates.observable<LiveData<GuildInfo>?>(null) { _, oldValue, newValue ->
        oldValue?.removeObserver(guildObserver)
        // observeForever has no lifecycle owner, so only the setter's removal can detach it;
        // onViewDestroyed does this by assigning null. LiveData delivers a value it already holds
        // at once, so assigning a loaded LiveData immediately runs guildObserver.
        newValue?.observeForever(guildObserver)
    }

    private val guildCache = ActivityCenterController()
    private val momentController = GuildMomentController()
    private val memberController = GangUpController()
    /**
     * Hosts the three controllers above plus the channel list, attached in onViewCreated.
     */
    private val containerController = RecyclerController()

    /**
     * Each non-null emission replaces guildInfo and redraws the name; null emissions are ignored.
     */
    private var guildObserver: Observer<GuildInfo> = Observer { info -> info?.let { guildInfo = it; showRoomName() } }

    // 长连接状态
    private var channelState: StateListener.ChannelState = StateListener.ChannelState.ChannelState_Close
    // 长连接状态监听
    private val connectionListener = StateListener { channelState = it }

    // 管理频道列表的状态联动
    private var channelListVisible = true
    /**
     * Uses the same codes as setChannelListVisibility: 3 shows the RecyclerView, while 1 and 2
     * show the error layout. Starting at 3 means the list counts as shown.
     */
    private var menuState = 3

    fun setChannelListCallback(callback: ChannelListCallback?) {
        channelListCallback = callback
    }

    /**
     * Copied into channelListController during onViewCreated, so it must be set before then to
     * reach the list; setChannelListVisibility reads the current value on each call.
     */
    var menuStateListener: MenuCallback? = null

    // 广播消息监听
    private val messageListener = RoomBroadcastListener(this)

    /**
     * Posted through EventBus; onEvent receives it on the main thread and removes the skeleton.
     */
    class SkeletonHideEvent

    /**
     * setContentView must come first because every findViewById, including those in bindViews,
     * reads contentView. bindViews runs last because it builds refreshSponsor from
     * containerController after all children are attached.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        setContentView(R.layout.controller_room_detail)
        EventBus.getDefault().register(this)

        registerListeners()
        SocketClient.INSTANCE.addReceiver(connectionListener)
        addChild(containerController, R.id.contentViewStub)
        val animator = containerController.recyclerView.itemAnimator
        // With change animations off, notifyItemChanged rebinds the row in place instead of
        // cross-fading an old and a new view.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        containerController.addController(guildCache)
        containerController.addController(momentController)
        containerController.addController(memberController)
        scrollListener?.let { containerController.recyclerView.addOnScrollListener(it) }
        channelListController = ChannelListController()
        channelListController.listener = menuStateListener
        TAG.info("MenuInteractionListener = " + channelListController.listener)
        containerController.attachController(channelListController)
        containerController.adapter.registerAdapterDataObserver(ChannelListAdapterObserver(this))
        bindViews()
    }

    /**
     * Reverses the registrations made in onViewCreated. Setting guild to null makes the delegate
     * remove guildObserver from the LiveData.
     */
    override fun onViewDestroyed() {
        super.onViewDestroyed()
        EventBus.getDefault().unregister(this)

        unregisterListeners()
        SocketClient.INSTANCE.removeReceiver(connectionListener)
        guild = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SkeletonHideEvent) {
        hideSkeleton()
    }

    /**
     * Set by switchRoom and by guildObserver; methods that need it check isInitialized and return
     * early if it is unset.
     */
    internal lateinit var guildInfo: GuildInfo

    /**
     * If the LiveData holds no value yet, nothing happens: the old guild stays bound and no
     * observer is added.
     */
    fun switchRoom(newGuildInfo: LiveData<GuildInfo>, channelIdToEnter: String?, matchType: MatchType?, msgSeqId: Long?) {
        TAG.info("switch room, new guild id = ${newGuildInfo.value?.guildId}, channelIdToEnter = $channelIdToEnter, msgSeqId = $msgSeqId")
        newGuildInfo.value?.let {
            guildInfo = it
            // Assigning guild starts observing; since the LiveData has a value, guildObserver runs
            // immediately with the same GuildInfo.
            guild = newGuildInfo
            showSkeleton()
            showRoomName() // 显示群名称
            contentView.findViewById<ImageView>(R.id.location).setVisible(true)
            containerController.recyclerView.scrollToPosition(0)
            guildCache.setGuildId(guildInfo.guildId)
            momentController.bindGuild(guildInfo)
            memberController.bindGuild(guildInfo)
            channelListController.switchGuild(guildInfo, channelIdToEnter, msgSeqId)
            refreshSponsorList()
            // Clears the previous room's rights before the possibly asynchronous check in
            // updateOwnership, so the create-channel item stays hidden until the check confirms.
            isOwner = false
            updateOwnership()
        }
    }

    fun updateChannel(info: ChannelInfo?) {
        channelListController.setCurrentChannel(info)
    }

    fun updateVoiceMember(voiceMemberInfo: VoiceMemberItem) {
        channelListController.onVoiceMemberInfo(voiceMemberInfo)
    }

    /**
     * Unlike refreshIfVisible, this uses AUTO_REFRESH mode and leaves ownership untouched.
     */
    fun autoRefreshChannelList() {
        if (!::guildInfo.isInitialized) return
        channelListController.setRefreshMode(ChannelListController.RefreshMode.AUTO_REFRESH)
        refreshSponsorList()
    }
//管理频道列表的状态联动
    fun setChannelListVisibility(state: Int, causeByChannel: Boolean) {
        // channelListVisible takes causeByChannel, not the state. Example: (1, true) hides the
        // RecyclerView, shows the head group and error layout, calls showErrorView(true, …) and
        // then onMenuState(1, false). Example: (3, false) shows the list and head and hides the
        // error layout, without notifying the listener.
        TAG.info("setChannelListVisibility, state = $state, causeByChannel = $causeByChannel")
        channelListVisible = causeByChannel
        menuState = state
        containerController.recyclerView.setVisibleOrGone(state == 3)

        contentView.findViewById<Group>(R.id.headGroup).setVisibleOrGone(causeByChannel || state == 3)
        contentView.findViewById<View>(R.id.errorLayout).setVisibleOrGone(state in 1..2)
        when (state) {
            1 -> {
                ErrorViews.showErrorView(true, contentView, true)

            }
            2 -> {
                ErrorViews.showErrorView(false, contentView, true)

            }
        }
        if (causeByChannel) {
            menuStateListener?.onMenuState(state, false)
        }
    }

    /**
     * Clears the visible content but leaves guildInfo set, so the isInitialized guards still pass
     * afterwards.
     */
    fun resetRoomView() {
        contentView.findViewById<TextView>(R.id.roomName).text = ""
        guildCache.hideActivityCenter()
        momentController.reset()
        memberController.reset()
        channelListController.stop()
    }

    private fun showRoomName() {
        contentView.findViewById<TextView>(R.id.roomName).text = guildInfo.guildName
    }

    // 下拉刷新：频道列表可见时自己刷新，否则交给回调处理
    private fun refreshChannelList() {
        // The error layout's click listener from bindViews calls this method.
        if (channelListVisible) {
            channelListController.setRefreshMode(ChannelListController.RefreshMode.NORMAL)
            refreshSponsorList()
            updateOwnership()
        } else {
            channelListCallback?.refreshAll()
        }
    }

    private fun hideSkeleton() {
        if (skeletonShown) {
            skeletonView.hide()
            skeletonShown = false
        }
    }

    private fun loadGuildData() {
        if (!::guildInfo.isInitialized) return
        // The coroutine runs on the main thread and calls the nickname helper, which is given this
        // controller.
        GlobalScope.launch(Dispatchers.Main) {
            OpenChangeNickNameCoroutine(this@RoomDetailController).openChangeNickName()
        }
    }

    private fun refreshSponsorList() {
        if (!::guildInfo.isInitialized) return
        refreshSponsor.reset()
    }

    private fun updateOwnership() {
        if (!::guildInfo.isInitialized) return
        val info = guildInfo
        // The owner is accepted at once. Anyone else needs a member lookup, and isOwner then means
        // holding MANAGE_CHANNELS rather than owning the guild.
        if (info.ownerId == userId) {
            isOwner = true
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                GuildMemberRepository.awaitDataResponse(GuildMemberRepository.makeKey(info.guildId, userId.toString())).onSuccess {
                    // Drops answers for a guild the user has since left. For example, a reply for
                    // guild A that arrives after switchRoom to B does not touch isOwner. Only a
                    // successful response changes the flag; a failed one leaves it unchanged.
                    if (guildInfo.guildId == info.guildId) {
                        isOwner = PermissionChecksKt.hasPermission(it.body.permissions, GuildPermission.MANAGE_CHANNELS)
                    }
                }
            }
        }
    }

    private fun registerListeners() {
        if (listening) return

        listening = true
        // Registers eight broadcast ids with the same listener; unregisterListeners removes the
        // same eight.
        BroadcastCenter.getInstance().registerListener(25, messageListener)
        BroadcastCenter.getInstance().registerListener(6, messageListener)
        BroadcastCenter.getInstance().registerListener(20, messageListener)
        BroadcastCenter.getInstance().registerListener(21, messageListener)
        BroadcastCenter.getInstance().registerListener(5, messageListener)
        BroadcastCenter.getInstance().registerListener(23, messageListener)
        BroadcastCenter.getInstance().registerListener(8, messageListener)
        BroadcastCenter.getInstance().registerListener(33, messageListener)
    }

    private fun unregisterListeners() {
        listening = false
        BroadcastCenter.getInstance().unregisterListener(25, messageListener)
        BroadcastCenter.getInstance().unregisterListener(6, messageListener)
        BroadcastCenter.getInstance().unregisterListener(20, messageListener)
        BroadcastCenter.getInstance().unregisterListener(21, messageListener)
        BroadcastCenter.getInstance().unregisterListener(5, messageListener)
        BroadcastCenter.getInstance().unregisterListener(23, messageListener)
        BroadcastCenter.getInstance().unregisterListener(8, messageListener)
        BroadcastCenter.getInstance().unregisterListener(33, messageListener)
    }

    /**
     * This method and the following handlers up to handleNewGroupMsg pass each notification
     * unchanged to channelListController, so they require onViewCreated to have run.
     * handleRoomBroadcast and forwardRoomBroadcast take the same message type but call different
     * channel-list methods.
     */
    internal fun handleUserReaded(notify: UpdateUserReadedMsgNotify) {
        channelListController.onChannelMsgConsumed(notify)
    }

    internal fun handleRoomBroadcast(msg: MiddleRoomBroadcastMsg) {
        channelListController.onRoomBroadcastState(msg)
    }

    internal fun handleMemberChange(notify: RoomMemberChangeNotify) {
        channelListController.onRoomMemberChange(notify)
    }

    internal fun handleChannelVideoInfo(notify: ChannelVideoInfoNotify) {
        channelListController.onChannelVideoInfo(notify)
    }

    internal fun forwardRoomBroadcast(msg: MiddleRoomBroadcastMsg) {
        channelListController.onRoomBroadcast(msg)
    }
//频道角色发生改变
    internal fun handleRoleChange(change: MemberRoleChange) {
        // Re-checks rights only when the change concerns the current user in the currently shown
        // guild.
        if (!::guildInfo.isInitialized) return
        if (change.user_id == userId && change.guild_id == guildInfo.guildId) {
            updateOwnership()
        }
    }
//更新频道列表消息
    internal fun handleNewGroupMsg(notify: NewGroupMsgNotify) {
        channelListController.onNewGroupMsg(notify)
    }

    private fun bindViews() {
        // Tapping the error layout retries through refreshChannelList. Pull-to-refresh is enabled
        // below and load-more is disabled.
        contentView.findViewById<View>(R.id.errorLayout).setOnClickListener { refreshChannelList() }
        contentView.findViewById<ImageView>(R.id.roomSetting).setOnClickListener(RetryClickListener(this))
        contentView.findViewById<ImageView>(R.id.closeBtn).setOnClickListener(CloseMenuClickListener(this))
        contentView.findViewById<GCReboundRefreshLayout>(R.id.reboundRefreshLayout).apply {
            setRefreshEnabled(true)
            setLoadEnabled(false)
        }
        contentView.findViewById<GCReboundRefreshLayout>(R.id.reboundRefreshLayout).setOnRefreshListener(ChannelListRefreshListener(this@RoomDetailController))
        // Until this assignment runs, refreshSponsorList would throw, although its guildInfo guard
        // normally returns first.
        refreshSponsor = ChannelListLoadHandler(this, containerController)
        contentView.findViewById<ImageView>(R.id.location).setOnClickListener(SendRequestClickListener(this))
        containerController.recyclerView.addOnScrollListener(ChannelListScrollListener(this))
    }

    //菜单点击后弹框的创建
    private fun showRoomSettingMenu() {
        // Items are added in display order. Create-channel appears only while isOwner is true,
        // which stays false just after switchRoom until updateOwnership confirms.
        val roomSettings = mutableListOf<ActionSheetDialog.TextItem>()
        roomSettings.add(ActionSheetDialog.TextItem(R.string.room_setting, action = RoomRefreshAction(this)))
        roomSettings.add(ActionSheetDialog.TextItem(R.string.room_status, action = ClearRoomAction(this)))
        roomSettings.add(ActionSheetDialog.TextItem(R.string.action_center, action = MenuDismissAction(this)))
        if (isOwner) {
            roomSettings.add(ActionSheetDialog.TextItem(R.string.create_channel, action = MenuToggleAction(this)))
        }
        roomSettings.add(ActionSheetDialog.TextItem(R.string.invite_member, action = MenuResetAction(this)))
        roomSettings.add(ActionSheetDialog.TextItem(R.string.personal_setting_room_nick, action = MenuRefreshAction(this)))
        val fragment =ActionSheetDialog.build(roomSettings)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        fragment.show((activity as BaseActivity).supportFragmentManager, "showRoomSetttingMenu")
    }

    private fun showSkeleton() {
        if (!skeletonShown) {
            // Each showing creates a new skeleton over the refresh layout, with shimmer off; the
            // skeletonShown flag stops a second one from stacking while one is visible.
            skeletonView = Skeleton.bind(contentView.findViewById<GCReboundRefreshLayout>(R.id.reboundRefreshLayout))
                    .shimmer(false)
                    .load(R.layout.skeleton_channel_list)
                    .show()
            skeletonShown = true
        }
    }

    private fun postRefresh() {
        // Posting defers the update to the RecyclerView's message queue, after the pending layout
        // pass.
        containerController.recyclerView.post(MenuLocationIconUpdater(this))
    }

    // 分享频道
    private fun openSystemChannel() {
        if (!::guildInfo.isInitialized) return
        // The !! throws NullPointerException when the guild has no systemChannelId.
        ShareHelper.instance.shareGuild(
                activity as BaseActivity,
                guildInfo,
                guildInfo.systemChannelId!!
        )
    }

    // 房间设置
    private fun openRoomSetting() {
        if (!::guildInfo.isInitialized) return
        // Looks up the channel through the guild LiveData rather than guildInfo. With no LiveData
        // value it searches for "", and the room name may be null.
        val systemChannel = channelListController.findChannelById(guild?.value?.systemChannelId ?: "")
        val roomName = systemChannel?.channelName
        RoomSettingActivity.start(this.context, guildInfo, roomName)
    }

    // 创建频道
    private fun openCreateChannel() {
        if (!::guildInfo.isInitialized) return
        // A placeholder group with id "-1", labelled uncategorized, so the new channel goes to no
        // category. The result comes back under request code 10000.
        val notCategoryGroup = GroupInfo("-1", "未分类")
        activity.startActivityForResult<CreateChannelActivity>(
                10000,
                "guild_info" to guildInfo,
                "group_info" to notCategoryGroup
        )
    }


    //打开频道动态
    private fun openMoment() {
        if (!::guildInfo.isInitialized) return
        // The moment page URL is derived from the guild id alone, while the full GuildInfo goes to
        // the activity.
        val url = GuildMomentActivity.buildUrl(guildInfo.guildId)
        GuildMomentActivity.launch(this.context, url, guildInfo)
    }
    //打开活动中心
    private fun initGuildCache() {
        // Unlike the other open methods, this does not check guildInfo; it needs only the context.
        ActivityCenterController.openActivityMall(this.context)
    }

}
