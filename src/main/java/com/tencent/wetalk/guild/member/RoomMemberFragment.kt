/*
 * Shows one guild's members in a paged list with pull-to-refresh, a search action, invite and
 * add-bot buttons, and an error view that retries. loadMembers asks the model for 25 entries at a
 * time, starting from memberStartIndex. A reply fills the adapter, decides whether more can load,
 * updates the title and moves the offset forward. A failure clears the list and goes back to the
 * first page, and isLoading stops requests from overlapping. The first good reply registers a
 * broadcast handler on six channels, which onDestroy removes, and posts a one-time delayed
 * bot-guide check, while EventBus handlers keep this guild's bots and members in sync.
 */
package com.tencent.wetalk.guild.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import com.tencent.BroadcastCenter
import com.tencent.wetalk.R
import com.tencent.wetalk.bot.AddBotEvent
import com.tencent.wetalk.bot.BotDiscoveryActivity
import com.tencent.wetalk.bot.BotInfoActivity
import com.tencent.wetalk.bot.RemoveBotEvent
import com.tencent.wetalk.bot.SyncBotListEvent
import com.tencent.wetalk.core.appbase.ActionBarIconButton
import com.tencent.wetalk.core.appbase.SimpleActionBarView
import com.tencent.wetalk.core.appbase.VCBaseFragment
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.MemberBackListener
import com.tencent.wetalk.main.chat.at.AtMemberInputWatcher
import com.tencent.wetalk.minepage.PersonalActivity
import kotlinx.android.synthetic.main.fragment_member.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.GuildUserKey
import unnamed.Logger
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration

class RoomMemberFragment : VCBaseFragment() {

    companion object {
        internal val logTag = Logger("RoomMemberFragmentTag")

        /**
         * Stores the guild under "guild_info", the key the lazy guildInfo reads back; a fragment
         * built without this factory has null arguments, and its first guildInfo access throws.
         */
        fun newInstance(guildInfo: GuildInfo): RoomMemberFragment {
            val fragment = RoomMemberFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("guild_info", guildInfo)
            }

            return fragment
        }
    }

    /**
     * True while messageListener is registered with BroadcastCenter, so registering and
     * unregistering each happen at most once in a row.
     */
    private var enableEvent: Boolean = false
    /**
     * totalOnLine and onlineMembers hold the last counts given to updateTitle, without bots; the
     * adapter's count listener adds its values on top of them.
     */
    var totalOnLine: Int = 0
    var onlineMembers: Int = 0
    /**
     * Server offset of the next page: 0 makes the next load replace the list, anything larger
     * makes it append.
     */
    var memberStartIndex: Int = 0
    private var isLoading = false
    /**
     * Set as soon as the delayed bot-guide check is posted, so later loads never post it again.
     */
    internal var loadedDelay = false

    val guildInfo by lazy {
        arguments!!["guild_info"] as GuildInfo
    }

    internal val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val memberListModel by lazy {
        RoomMemberModel(guildInfo.guildId, this)
    }

    val menuHelper by lazy {
        RoomMemberMenuHelper(requireActivity(), guildInfo)
    }

    val listenerRef by lazy { MemberOperationListener(this) }

    val memberListAdapter by lazy {
        RoomMemberListAdapter(requireContext()).apply {
            roleChangeListener = MemberActionListener2(this@RoomMemberFragment)
            // The adapter's numbers are added to the stored counts: with onlineMembers 10 and
            // totalOnLine 30, a report of (1, 1) calls updateTitle(11, 31).
            setMemberCountListener(IndexChangeListener { online, total -> updateTitle(onlineMembers + online, totalOnLine + total) })
        }
    }

    private fun setupActionBar() {
        with(contentView) {
            actionBarView.setTitleText(getString(R.string.room_member))
            actionBarView.setBackButtonClick(object : SimpleActionBarView.OnBackClickListener {
                override fun onBackClicked() {
                    notifyBackClick()
                }
            })

            val searchIcon = ActionBarIconButton(R.drawable.ic_search_room_member)
            searchIcon.setBackgroundResId(R.drawable.action_bar_button_background)
            searchIcon.setClickListener {
                RoomMemberSearchActivity.Companion.launch(requireContext(), guildInfo, null)
            }
            actionBarView.addActionItem(searchIcon)
            actionBarView.setBackground(null)
        }
    }

    private fun setupViews() {
        with(contentView) {
            memberList.layoutManager = layoutManager
            memberList.adapter = memberListAdapter
            // The adapter also supplies the sticky section headers, so headers follow whatever the
            // adapter currently holds.
            memberList.addItemDecoration(StickyHeaderDecoration(memberListAdapter))
            memberList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                    super.onScrollStateChanged(recyclerView, state)
                    // Fires once scrolling stops with the last item fully visible. Load-more is
                    // switched off first, so further stops don't start another page before this
                    // one returns.
                    if (state == RecyclerView.SCROLL_STATE_IDLE &&
                            layoutManager.findLastCompletelyVisibleItemPosition() + 1 >= memberListAdapter.itemCount &&
                            memberListAdapter.isLoadMoreEnabled) {
                        memberListAdapter.setLoadMoreEnabled(false)
                        loadMembers()
                    }
                }
            })

            refreshLayout.setRefreshEnabled(true)
            // Bottom-pull loading stays off because paging is driven by the scroll listener above.
            refreshLayout.setLoadEnabled(false)
            refreshLayout.setOnRefreshListener(object : BidiSwipeRefreshLayout.RefreshListener {
                override fun onLoadMore() {}

                override fun onRefresh() {
                    // Resetting the offset makes loadMembers take its replace path and reload the
                    // first page.
                    memberStartIndex = 0
                    loadMembers()
                }
            })
            inviteBtn.setOnClickListener(SystemChannelClickListener(this@RoomMemberFragment))
            addBotBtn.setOnClickListener {
                context.startActivity<BotDiscoveryActivity>(
                        "key.guild.info" to guildInfo)
            }
            // After a failure the offset is already 0, so a tap on the error view reloads from the
            // first page.
            errorGroup.setOnClickListener {
                loadMembers()
            }
        }
    }

    fun loadMembers() {
        if (isLoading) {
            return
        }
        isLoading = true

        // Three display modes: appending shows the adapter's loading row, refreshing a filled list
        // shows the swipe spinner, and an empty list shows the full-screen progress with swipe
        // disabled.
        val append = memberStartIndex > 0
        if (append) {
            memberListAdapter.showLoading()
        } else if (memberListAdapter.contentCount > 0) {
            contentView.refreshLayout.setRefreshEnabled(true)
            contentView.refreshLayout.setRefreshing(true)
            memberListAdapter.setLoadMoreEnabled(false)
        } else {
            contentView.refreshLayout.setRefreshEnabled(false)
            contentView.refreshLayout.setRefreshing(false)
            memberListAdapter.setLoadMoreEnabled(false)
            showDefaultProgress()
        }

        // Page size is 25, the same threshold scheduleLoad compares the online count against.
        memberListModel.queryMembers(
                memberStartIndex,
                25,
                object : RoomMemberModel.MemberAndBotListener {
                    override fun onMembersAndBots(resp: QueryGuildMemberResp, bots: ArrayList<BotInfo>?) {
                        // The second argument is true only for a first-page load, so that reply
                        // replaces the content instead of being appended.
                        memberListAdapter.updateFromResponse(resp, !append)
                        // Bots are replaced only with the first page; appended pages leave the bot
                        // list as it is.
                        if (!append && bots != null) memberListAdapter.updateBots(bots)
                        memberListAdapter.setLoadMoreEnabled(resp.hasMore == 1)
                        // Runs after updateBots, so the bot count that updateTitle adds already
                        // reflects this reply.
                        updateTitle(resp.onlineCount, resp.memberCount)
                        // Both calls guard themselves, so only the first successful reply has an
                        // effect here.
                        registerEvents()
                        scheduleLoad()
                        onResult(true, resp.nextIndex)
                    }

                    // A failure keeps the current offset, and updateErrorState then resets it to
                    // 0.
                    override fun onQueryFailed(throwable: Throwable) = onResult(false, memberStartIndex)

                    fun onResult(success: Boolean, nextIndex: Int) {
                        isLoading = false
                        dismissProgress()

                        if (!append) {
                            // The swipe spinner was started only for non-append loads; the view
                            // may already be gone, hence the safe calls.
                            view?.refreshLayout?.setRefreshing(false)
                        }

                        if (success) {
                            // The offset advances only on success; a failure clears the list, so
                            // the retry starts again from the first page.
                            memberStartIndex = nextIndex
                        }

                        updateErrorState(!success)
                    }
                })
    }

    /**
     * Listens on the same six channel ids that unregisterEvents removes; the two lists must stay
     * in step, or a registration would outlive the fragment.
     */
    private fun registerEvents() {
        if (enableEvent) {
            return
        }
        enableEvent = true
        BroadcastCenter.getInstance().registerListener(7, messageListener)
        BroadcastCenter.getInstance().registerListener(22, messageListener)
        BroadcastCenter.getInstance().registerListener(8, messageListener)
        BroadcastCenter.getInstance().registerListener(9, messageListener)
        BroadcastCenter.getInstance().registerListener(16, messageListener)
        BroadcastCenter.getInstance().registerListener(17, messageListener)
    }

    /**
     * A single handler instance, so unregistering removes the exact object that was registered.
     */
    private val messageListener = RoomMemberBroadcastHandler(this)

    private fun scheduleLoad() {
        if (loadedDelay) {
            return
        }
        // Handler() binds to the calling thread's looper; the 200 ms callback quits if the view
        // has been destroyed in the meantime.
        Handler().postDelayed({
            if (view == null) {
                return@postDelayed
            }

            // onlineMembers was just set by updateTitle: 24 online runs the guide, 25 or more
            // skips it.
            if (onlineMembers >= 25) return@postDelayed

            BotGuideRunnable(this).run()
        }, 200)
        // Set right after posting, so the check is never posted again, even when the callback
        // bails out.
        loadedDelay = true
    }

    private fun unregisterEvents() {
        if (!enableEvent) {
            return
        }
        enableEvent = false
        BroadcastCenter.getInstance().unregisterListener(7, messageListener)
        BroadcastCenter.getInstance().unregisterListener(22, messageListener)
        BroadcastCenter.getInstance().unregisterListener(8, messageListener)
        BroadcastCenter.getInstance().unregisterListener(9, messageListener)
        BroadcastCenter.getInstance().unregisterListener(16, messageListener)
        BroadcastCenter.getInstance().unregisterListener(17, messageListener)
    }

    /**
     * Does nothing unless the host activity implements MemberBackListener.
     */
    fun notifyBackClick() {
        (activity as? MemberBackListener)?.onMemberBackClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 102 with RESULT_OK and data is handled; the extra must be a MemberInfoNew
        // with a non-null userId and nameCard, or the cast or !! throws.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            val newMemberInfo = data.getParcelableExtra<Parcelable>("new_member_info") as MemberInfoNew
            with(newMemberInfo) {
                memberListAdapter.changeNameCard(userId!!, nameCard!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the broadcast listener; the guard makes this a no-op when no load ever
        // succeeded.
        unregisterEvents()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AtMemberInputWatcher.AtMemberEvent) {
        // Any @-member event hands control back through the same path as the back button.
        notifyBackClick()
    }

    override fun onInit() {
        super.onInit()
        // The layout must be set before setupActionBar and setupViews, because both read views
        // from contentView.
        setLayoutRes(R.layout.fragment_member)
        enableEventBus()

        setupActionBar()
        setupViews()
        // Zero counts show the plain title until the first reply arrives.
        updateTitle(0, 0)
    }

    fun tryLoadRoomMembers() {
        // Loads only while the adapter has no content, so repeated calls don't reload a filled
        // list.
        if (memberListAdapter.contentCount <= 0) {
            loadMembers()
        }
    }

    /**
     * On failure, clears the adapter and resets the offset and refresh state so the next load
     * starts clean; on success, it only re-enables swipe refresh.
     */
    private fun updateErrorState(loadingFailed: Boolean) {
        contentView.errorLayout.setVisibleOrGone(loadingFailed)
        // The error background is set on every call, whether or not the error view is visible.
        contentView.errorLayout.background = resources.getDrawable(R.drawable.bg_lottery_round_white, null)
        contentView.memberList.setVisibleOrGone(!loadingFailed)

        if (loadingFailed) {
            contentView.refreshLayout.setRefreshing(false)
            contentView.refreshLayout.setRefreshEnabled(false)
            memberListAdapter.setLoadMoreEnabled(false)
            memberListAdapter.clearAll()
            memberStartIndex = 0
        } else {
            contentView.refreshLayout.setRefreshEnabled(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SyncBotListEvent) {
        // Each EventBus handler ignores events for other guilds.
        if (event.guildId == guildInfo.guildId) {
            memberListAdapter.updateBots(event.botList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddBotEvent) {
        if (event.guildId == guildInfo.guildId) {
            memberListAdapter.addBot(event.bot)
        }
    }

    /**
     * Stores the raw counts and shows them with the bot count added: 3 online of 10 with 2 bots
     * passes 5 and 12 to the format. A total of 0 shows the plain title, even when bots exist.
     */
    fun updateTitle(onlines: Int, total: Int) {
        this.onlineMembers = onlines
        this.totalOnLine = total
        val botHeroes = memberListAdapter.getBotList().size
        if (total > 0) {
            contentView.actionBarView.setTitleText(getString(R.string.room_member_count_format, onlines + botHeroes, total + botHeroes))

        } else {
            contentView.actionBarView.setTitleText(getString(R.string.room_member))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemoveBotEvent) {
        if (event.guildId == guildInfo.guildId) {
            memberListAdapter.deleteBot(event.bot.botId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildUserKey) {
        if (event.guildId == guildInfo.guildId) {
            memberListAdapter.deleteMember(event.userId)
        }
    }

    /**
     * Editors get the async action menu; everyone else gets the bot page or the member's profile
     * page.
     */
    fun onMemberClick(member: MemberInfoNew, canEdit: Boolean) {
        if (canEdit) {
            // The menu loads asynchronously and is shown as an action sheet unless it comes back empty.
            menuHelper.loadMemberMenu(member, MemberMenuCallback(this, member))
        } else {
            if (member.isBot) {
                // A bot's userId is matched against botId in the adapter's bot list; with no
                // match, the click does nothing.
                val botInfo = memberListAdapter.getBotList().firstOrNull { it.botId == member.userId }

                if (botInfo != null) {
                    context?.let {
                        it.startActivity<BotInfoActivity>(
                                "bot_info" to botInfo,
                                "guild_info" to guildInfo,
                                "bot_added" to true)
                    }
                }

            } else {
                // Needs an attached context and a non-null userId, otherwise the !! throws.
                PersonalActivity.launchGuild(context!!, member.userId!!, guildInfo, member.nameCard)
            }
        }
    }
}
