/*
 * Hosts the chat screen of one guild channel on top of BaseChatFragment. The channel and guild
 * come from the argument bundle written by newInstance, the view model is built around that
 * channel's session, and onActivityCreated sets up the input field, member list, voice panel,
 * toolbar and view-model observers in that order. Join progress moves through showJoiningView,
 * showLoadingView (which asks for a password), onJoinSuccess and onLoadError, which all share
 * state_view, loading_progress, the password dialog and the error fragment. Message clicks,
 * EventBus events and bot-list callbacks feed the mention helper, which holds the @-member spans
 * of the input field. Drafts keyed by guild and channel id are saved on pause and restored on
 * setup and resume, and onDestroy releases the voice panel, the listeners and the channel
 * observer.
 */
package com.tencent.wetalk.main.chat

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import com.tencent.BroadcastCenter
import com.tencent.wetalk.R
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.bot.BotDiscoveryActivity
import com.tencent.wetalk.bot.BotIdChecker
import com.tencent.wetalk.bot.BotInfoActivity
import com.tencent.wetalk.bot.uibot.UIBotLauncher
import com.tencent.wetalk.channel.PasswordDialog
import com.tencent.wetalk.core.SocketClient
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.isVisibleOrGone
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.NoticeInfo
import com.tencent.wetalk.lottery.LotteryMainActivity
import com.tencent.wetalk.main.chat.at.AtMemberInputWatcher
import com.tencent.wetalk.main.chat.at.AtMemberSpan
import com.tencent.wetalk.main.chat.bot.BotUriHandler
import com.tencent.wetalk.main.chat.bot.GuildBotListFragment
import com.tencent.wetalk.main.chat.channelmember.ChannelMemberFragment
import com.tencent.wetalk.main.chat.lottery.LotteryMessagePayload
import com.tencent.wetalk.main.chat.plugin.ChannelPluginExtraInfo
import com.tencent.wetalk.main.chat.plugin.PluginFragment
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder
import com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.minepage.PersonalActivity
import com.tencent.wetalk.notice.NoticeDetailActivity
import com.tencent.wetalk.notice.NoticeDialogFragment
import com.tencent.wetalk.notice.NoticeMessagePayload
import com.tencent.wglogin.connect.StateListener
import kotlinx.android.synthetic.main.fragment_channel_chat.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.AtEvent
import unnamed.BotLinkClickEvent
import unnamed.ChannelSessionManager
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.ErrorFragment
import unnamed.ErrorFragmentListener
import com.tencent.latte.im.message.LMMessage
import unnamed.OpenWebEvent
import unnamed.PureTextEvent
import unnamed.ReplayMsgToBotEvent
import unnamed.ReplyDoubleAtMsgEvent
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class ChannelChatFragment : BaseChatFragment<ChannelChatViewModel>(), ErrorFragmentListener,
        GuildBotListFragment.BotItemListener {

    /**
     * Read lazily from the argument bundle on first access, so it must not be touched before
     * arguments are set; the !! throws when the fragment has no arguments, and newInstance is the
     * shown writer of this key.
     */
    val channelInfo: ChannelInfo by lazy {
        arguments!!.getParcelable<ChannelInfo>("channel_info")
    }
    private val guildInfo: GuildInfo by lazy {
        arguments!!.getParcelable<GuildInfo>("guild_info")
    }

    /**
     * Exposes the private guildInfo; reading it runs the same lazy lookup on the arguments.
     */
    fun peekGuildInfo(): GuildInfo = guildInfo

    /**
     * Created once on first use and reused for every password prompt, which is why showLoadingView
     * sets its callbacks again on each call instead of building a new dialog.
     */
    private val passwordDialog by lazy {
        PasswordDialog(context!!, getString(R.string.channel_password_dialog_title), null)
    }

    // Moves the channel info observer from the previous live data to the new one
    var channelLivaData: LiveData<ChannelInfo>? by Delegates.observable<LiveData<ChannelInfo>?>(null) { _, oldValue, newValue ->
        oldValue?.removeObserver(channelInfoObserver)
        // The fragment is the lifecycle owner, so the observer is active only while the fragment
        // is at least started; assigning null in onDestroy just detaches it from the last live
        // data.
        newValue?.observe(this, channelInfoObserver)
    }

    /**
     * Built on first access through BotLazyProvider; bot_btn toggles it in the bottom popup, and
     * onAttachFragment makes this fragment its listener when it attaches.
     */
    val botListFragment by lazy(BotLazyProvider(this))

    /**
     * Non-null only while an error fragment has been added to error_view; showErrorFragment checks
     * it so a second one is never added.
     */
    private var errorFragment: ErrorFragment? = null
    /**
     * Created in setupInputField, so it stays null until onActivityCreated runs; every use goes
     * through ?. except the draft save in onPause.
     */
    private var mentionHelper: AtMemberInputWatcher? = null
    /**
     * Set only by addVoiceView and cleared by releaseVoiceWebView; it stays null when the guild's
     * canVideo is not 1.
     */
    var voiceWebView: ChannelVoicePanel? = null
        private set
    /**
     * The current time in milliseconds as a string, taken when the fragment object is built.
     */
    var sessionId: String = System.currentTimeMillis().toString()
    /**
     * Ignores the emitted value; updateToolbarTitle reads channelInfo from the arguments.
     */
    var channelInfoObserver: Observer<ChannelInfo> = Observer { updateToolbarTitle() }
    /**
     * Last requested visibility of the voice member list; toggleMemberList returns early when
     * asked for the state it already has.
     */
    private var memberListShown = false
    /**
     * Kept after removal so that showing the list again reuses the same fragment instead of
     * creating a new one.
     */
    private var memberListFragment: Fragment? = null
    /**
     * Registered with SocketClient in registerListeners, then removed and cleared in
     * unregisterListeners.
     */
    private var networkListener: StateListener? = null
    /**
     * One instance for the fragment's lifetime, so the same object is both registered and
     * unregistered with BroadcastCenter under key 33.
     */
    private val messageListener = WebVoiceBroadcastListener(this)

    override fun createMsgListAdapter(): ChatMessageAdapter {
        return MessageLiveDataProvider(this, context!!)
    }

    /**
     * Called last in onActivityCreated, after setupInputField has created mentionHelper, so the
     * speaking-state observer has a helper to enable or disable.
     */
    private fun observeViewModel() {
        // The toolbar title follows the channel info of the repository.
        channelLivaData = chatViewModel.fetchChannelInfo()
        // A state that reports blocked text disables the mention helper; any other state,
        // including null, enables it.
        chatViewModel.getChannelData().observe(this, Observer { state ->
            if (state?.isTextBlocked() == true) {
                mentionHelper?.disable()
            } else {
                mentionHelper?.enable()
            }
        })
        // The join state: joining, joined, a password needed, or an error.
        chatViewModel.refreshUnread().observe(this, ChatStatusObserver(this))
    }

    /**
     * Returning true marks the long press as consumed; the bot info screen opens with bot_added
     * set to true.
     */
    override fun onBotLongPressed(botInfo: BotInfo): Boolean {
        requireActivity().startActivity<BotInfoActivity>(
                "bot_info" to botInfo, "guild_info" to guildInfo, "bot_added" to true)
        return true
    }

    /**
     * Prompts for the channel password. state_view stays visible with the progress hidden;
     * submitting a password switches to the joining view and passes the text to
     * PasswordInputHandler, and dismissing the dialog calls hideLoading.
     */
    fun showLoadingView() {
        state_view.visibility = View.VISIBLE
        loading_progress.visibility = View.GONE
        val dialog = passwordDialog
        dialog.setPasswordCallback {
            showJoiningView()
            PasswordInputHandler(this).submitPassword(it)
        }
        dialog.setOnDismissListener {
            hideLoading()
        }
        dialog.show()
    }

    /**
     * Ends the join flow: hides loading, closes any password prompt and the state view, then
     * starts loading messages through the base class.
     */
    fun onJoinSuccess() {
        hideLoading()
        passwordDialog.dismiss()
        state_view.visibility = View.GONE
        startLoadMessages()
    }

    /**
     * Shows the progress over state_view and drops any error fragment, so a retry after an error
     * does not leave the old error on screen.
     */
    fun showJoiningView() {
        passwordDialog.dismiss()
        state_view.visibility = View.VISIBLE
        loading_progress.visibility = View.VISIBLE
        removeErrorFragment()
    }

    // 发送消息
    override fun sendInputMessage() {
        // Puts the @-member list on the input field under tag_at_list right before the base class
        // sends, so the tag matches the text being sent; it is null while mentionHelper does not
        // exist yet.
        input_field.setTag(R.id.tag_at_list, mentionHelper?.getAtMembers())
        super.sendInputMessage()
    }

    /**
     * While text is blocked only the block message is shown as a toast; otherwise the bottom popup
     * closes and the mention helper handles the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(atMember: AtMemberInputWatcher.AtMemberEvent) {
        if (chatViewModel.getChannelData().value?.isTextBlocked() == true) {
            val speakingState = chatViewModel.getChannelData().value
            CommonToast.showToast(speakingState?.getBlockMessage(context!!))
        } else {
            showBottomPopup(null)
            mentionHelper?.onEvent(atMember)
        }
    }

    /**
     * Switches the join UI to the error state: loading off, password prompt closed, state_view
     * visible without progress, then the error fragment.
     */
    fun onLoadError(error: Throwable) {
        hideLoading()
        passwordDialog.dismiss()
        state_view.visibility = View.VISIBLE
        loading_progress.visibility = View.GONE
        showErrorFragment(error)
    }

    fun showErrorFragment(error: Throwable) {
        // Only one error fragment at a time; a second error while one is shown is dropped,
        // together with its toast.
        if (errorFragment != null) {
            return
        }
        val errorFragment = ErrorFragment.fromThrowable(error)
        errorFragment.listener = this
        childFragmentManager.beginTransaction().apply {
            add(R.id.error_view, errorFragment)
            commit()
        }
        // Stored so removeErrorFragment can take it out later; commit is asynchronous, so the
        // fragment may not be attached yet at this point.
        this.errorFragment = errorFragment
        CommonToast.showToast(ErrorViews.errorMessage(context!!, error))
    }

    /**
     * With no error fragment this only clears the field.
     */
    private fun removeErrorFragment() {
        errorFragment?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                commit()
            }
        }
        errorFragment = null
    }

    /**
     * Retrying from the error screen calls loadMessages, which only asks the view model to clear
     * unread.
     */
    override fun onErrorReloadPressed() {
        loadMessages()
    }

    // 收到文本
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTypePureText(insertText: PureTextEvent) {
        mentionHelper?.insertText(insertText.content)
    }

    // 输入@的玩家
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTypeText(at: AtEvent) {
        // Inserts the member span together with the event's text; nothing happens before
        // setupInputField has run.
        mentionHelper?.insertMemberWithText(at.userId, at.userName, at.content)
    }

    /**
     * Keyboard hiding is requested only while the voice panel's web view is showing; without a
     * panel the answer is false.
     */
    override fun shouldHideKeyboard(): Boolean {
        return voiceWebView?.isWebViewShowing() ?: false
    }

    /**
     * Only stops the voice panel; the keyboard itself is not touched here.
     */
    fun hideKeyboardIfNeeded() {
        voiceWebView?.onStop()
    }

    /**
     * The initial load, the error retry and refreshData all end in the same clearUnread call on
     * the view model.
     */
    private fun loadMessages() {
        chatViewModel.clearUnread()
    }

    fun getChannel(): ChannelInfo = channelInfo

    fun refreshData() {
        chatViewModel.clearUnread()
    }

    /**
     * Shows or hides the member list in the voice panel area. The flag is updated before the
     * layout check, so a call made while member_list_layout_webview is missing is remembered but
     * not applied, and a later call with the same value returns early. Example: hide and then show
     * again removes the fragment and later adds back the same instance.
     */
    private fun toggleMemberList(channelRankShown: Boolean) {
        if (memberListShown == channelRankShown) {
            return
        }
        memberListShown = channelRankShown

        if (member_list_layout_webview == null) {
            return
        }
        if (channelRankShown) {
            val fragment = memberListFragment
            if (fragment == null) {
                val memberFragment = ChannelMemberFragment.newInstance(guildInfo, channelInfo.channelId, 1)
                addChildFragment(R.id.member_list_layout_webview, memberFragment)
                memberListFragment = memberFragment
            } else {
                // Removing before adding again keeps a single copy of the fragment in the
                // container.
                removeChildFragment(fragment)
                addChildFragment(R.id.member_list_layout_webview, fragment)
            }
        } else {
            memberListFragment?.let { removeChildFragment(it) }
        }
    }

    /**
     * The title is set at once and then kept current by the channel info observer that
     * observeViewModel attaches.
     */
    private fun setupToolbar() {
        updateToolbarTitle()
        toolbar.background = null
        toolbar.setNavigationIcon(R.drawable.ic_drawer)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Inflate a menu to be displayed in the toolbar
        toolbar.inflateMenu(R.menu.menu_channel)
        // Menu clicks go to ToolbarMenuItemListener, which holds this fragment.
        toolbar.setOnMenuItemClickListener(ToolbarMenuItemListener(this))
    }

    /** Toolbar items the host activity doesn't take. */
    fun handleToolbarMenuItem(item: MenuItem?): Boolean = item != null && super.onOptionsItemSelected(item)

    /**
     * toolbar is read with ?. because the observer can fire when the view is absent; the title
     * fills the channel_name format string with the channel name.
     */
    fun updateToolbarTitle() {
        toolbar?.title = getString(R.string.channel_name, channelInfo.channelName)
    }

    /**
     * Voice is set up only when the guild's canVideo is exactly 1; otherwise any existing panel is
     * released and no listeners are registered. AddVoiceViewLambda runs in a lifecycle-bound
     * coroutine, and the shown entry point that builds the panel is showVoiceWebView.
     */
    private fun setupVideo() {
        if (guildInfo.canVideo != 1) {
            releaseVoiceWebView()
            return
        }
        registerListeners()
        launchLifecycle {
            AddVoiceViewLambda(this@ChannelChatFragment).execute()
        }
    }

    /**
     * Returns quietly when the fragment has no context. Any older panel is destroyed first, so
     * only one panel and one visibility listener exist; the panel gets a weak reference back to
     * this fragment, and autoJoin is passed straight through.
     */
    private fun addVoiceView(autoJoin: Boolean) {
        val context = context ?: return
        releaseVoiceWebView()
        voiceWebView = ChannelVoicePanel(video_layout, context, channelInfo, guildInfo, autoJoin, WeakReference(this))
        voiceWebView?.load()
        // Panel visibility drives the member list: hiding the panel hides the list and showing it
        // shows the list.
        voiceWebView?.setVisibilityListener(object : ChannelVoicePanel.VisibilityListener {
            override fun onViewHide() {
                toggleMemberList(false)
            }

            override fun onViewShow() {
                toggleMemberList(true)
            }
        })
    }

    /**
     * Only called from setupVideo, so when canVideo is not 1 nothing is registered and onDestroy's
     * unregisterListeners finds networkListener null.
     */
    private fun registerListeners() {
        BroadcastCenter.getInstance().registerListener(33, messageListener)
        networkListener = AuthorizeStateListener(this)
        SocketClient.INSTANCE.addReceiver(networkListener!!)
    }

    private fun unregisterListeners() {
        BroadcastCenter.getInstance().unregisterListener(33, messageListener)
        networkListener?.let {
            SocketClient.INSTANCE.removeReceiver(it)
        }
        networkListener = null
    }

    /**
     * Opens the event's URL in WebViewActivity; the fragment must be attached to a context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenWeb(openWeb: OpenWebEvent) {
        WebViewActivity.start(context!!, openWeb.url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplyDoubleAtMsgEvent(event: ReplyDoubleAtMsgEvent) {
        // When the id and name lists differ in length no span can be paired, so the text is sent
        // with no @-members at all.
        if (event.botIdVec.size != event.botNameVec.size) {
            replyWithAt(event.content, emptyList())
            return
        }
        val members = mutableListOf<AtMemberSpan>()
        for ((index, id) in event.botIdVec.withIndex()) {
            val atMemberSpan = AtMemberSpan()
            atMemberSpan.userId = id
            atMemberSpan.userName = event.botNameVec[index]
            // The first span keeps its default prefix; each later one gets "@" plus its name.
            // Example: ids [a, b] with names [X, Y] give span X with the default prefix and span Y
            // with prefix "@Y".
            if (index > 0) {
                atMemberSpan.prefix = "@" + atMemberSpan.userName
            }
            members.add(atMemberSpan)
        }
        replyWithAt(event.content, members)
    }

    /**
     * Sends straight through the view model, without the input field or mentionHelper.
     */
    private fun replyWithAt(content: String, members: List<AtMemberSpan>) {
        chatViewModel.sendTextMessage(content, members)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplayMsgToBot(event: ReplayMsgToBotEvent) {
        AtMemberSpan()
        event.content
        throw NullPointerException()
    }

    /**
     * Passes the negation of layout_bottom.isVisibleOrGone, the clicked view, the URL and a bundle
     * with guild_id and channel_id to BotUriHandler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBotInteractLinkClick(event: BotLinkClickEvent) {
        BotUriHandler.Companion.handleUri(!layout_bottom.isVisibleOrGone, event.view, event.url,
                org.jetbrains.anko.bundleOf("guild_id" to guildInfo.guildId, "channel_id" to channelInfo.channelId))
    }

    /**
     * mentionHelper is created first because the draft restore below and every later mention path
     * use it; the member list and voice setup follow.
     */
    private fun setupInputField() {
        mentionHelper = AtMemberInputWatcher(activity!!, input_field, guildInfo)
        check_in_tips.setOnClickListener {
            createSlideInAnimation()
        }
        addMemberList()
        setupVideo()
        bot_btn.setOnClickListener { toggleBottomPopup(it, botListFragment, false) }

        // Drafts are stored per "guildId/channelId"
        val draft = MessageDraftStore.INSTANCE.loadDraft("${channelInfo.guildId}/${channelInfo.channelId}")
        // The helper is switched off while setText puts the saved text back, then turned on again,
        // the saved @-members are attached and the cursor moves to the end.
        if (!draft?.text.isNullOrEmpty()) {
            mentionHelper?.disable()
            input_field.setText(draft?.text)
            mentionHelper?.enable()
            mentionHelper?.setAtMembers(draft?.atList)
            input_field.setSelection(input_field.text!!.length)
        }
    }

    /**
     * Launches NoticeDialogFragment's fetch for the guild; the cast throws if the host activity is
     * not a BaseActivity.
     */
    fun createSlideInAnimation() {
        NoticeDialogFragment.launchFetch(guildInfo, activity as BaseActivity)
    }

    /**
     * The member fragment's view is made visible once its view lifecycle owner appears; a null
     * owner, emitted when that view is destroyed, is ignored.
     */
    private fun addMemberList() {
        val memberFragment = ChannelMemberFragment.newInstance(guildInfo, channelInfo.channelId)
        addChildFragment(R.id.member_list_layout, memberFragment)
        memberFragment.viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
            owner?.let { memberFragment.view?.visibility = View.VISIBLE }
        })
    }

    /**
     * 2 is also the value getChatType returns.
     */
    override fun createPluginFragment(): PluginFragment {
        return PluginFragment.newInstance(2, ChannelPluginExtraInfo(guildInfo, channelInfo))
    }

    /**
     * The factory gets the channel's session from ChannelSessionManager plus the unread count,
     * read sequence and @ sequence list from channelInfo. ViewModelProviders returns an existing
     * ChannelChatViewModel for this fragment if there is one, and then the factory is not used.
     */
    override fun createViewModel(): ChannelChatViewModel {
        val unreadMessageInfo = UnreadMessageInfo(channelInfo.newMsgCount, channelInfo.readMsgSequence)
        val atSequenceList = channelInfo.atSequenceList
        val channelChatSession = ChannelSessionManager.instance.getChannelSession(channelInfo)
        return ViewModelProviders.of(this,
                ChatViewModelFactory(channelChatSession, unreadMessageInfo, atSequenceList)
        ).get(ChannelChatViewModel::class.java)
    }

    /**
     * The listener is set on every attach, so a bot list fragment that the fragment manager
     * recreates is wired up as well.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is GuildBotListFragment) {
            childFragment.setListener(this)
        }
    }

    override fun onAllBotsSelected() {
        (BotDiscoveryActivity.Companion).launch(context!!, guildInfo)
    }

    /**
     * UI bots open through UIBotLauncher; any other bot is inserted into the input field as an
     * @-member.
     */
    override fun onBotSelected(botInfo: BotInfo) {
        if (botInfo.isUIBot) {
            (UIBotLauncher.Companion).open(context!!, channelInfo, guildInfo, botInfo, this)
        } else {
            mentionHelper?.insertMember(botInfo.botId, botInfo.botName, true, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content and header layouts are chosen here in onCreate, before any view setup in
        // onActivityCreated.
        setContentLayout(R.layout.fragment_channel_chat)
        setHeaderLayout(R.layout.channel_chat_header_view)
    }

    /**
     * The draft is restored here only when it is flagged full screen; drafts saved by onPause
     * carry that flag as false.
     */
    override fun onResume() {
        super.onResume()

        voiceWebView?.onResume()
        val draft = MessageDraftStore.INSTANCE.loadDraft("${channelInfo.guildId}/${channelInfo.channelId}")
        if (draft?.isFullScreen == true) {
            mentionHelper?.disable()
            input_field.setText(draft.text)
            mentionHelper?.enable()
            mentionHelper?.setAtMembers(draft.atList)
            input_field.text?.let { input_field.setSelection(it.length) }
        }
    }

    /**
     * An empty input removes the stored draft; otherwise the text and @-members are saved under
     * the same guild/channel key with isFullScreen false.
     */
    override fun onPause() {
        super.onPause()

        voiceWebView?.onPause()

        if (input_field.text.isNullOrEmpty()) {
            MessageDraftStore.INSTANCE.removeDraft("${channelInfo.guildId}/${channelInfo.channelId}")
        } else {
            MessageDraftStore.INSTANCE.saveDraft("${channelInfo.guildId}/${channelInfo.channelId}",
                    MessageDraft(input_field.text.toString(), mentionHelper!!.getAtMembers(), false))
        }
    }

    /**
     * Releases in this order: mention helper, voice panel, broadcast and socket listeners, and
     * last the channel observer, by setting the live data to null.
     */
    override fun onDestroy() {
        super.onDestroy()

        mentionHelper?.release()
        releaseVoiceWebView()

        unregisterListeners()

        channelLivaData = null
    }

    /**
     * The visibility listener is cleared before destroy, so the released panel no longer holds the
     * callback into this fragment.
     */
    private fun releaseVoiceWebView() {
        voiceWebView?.let {
            it.setVisibilityListener(null)
            it.destroy()
        }
        voiceWebView = null
    }

    /**
     * Order matters: setupInputField creates mentionHelper, which the speaking-state observer in
     * observeViewModel needs, and setupToolbar sets the title before the channel info observer
     * starts updating it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupInputField()
        loadMessages()
        setupToolbar()
        observeViewModel()
    }

    companion object {
        /** The member lookup's answer: the panel, with the add button for the owner or a channel manager. */
        @JvmStatic
        fun showVoiceWebView(fragment: ChannelChatFragment, canAddVoice: Boolean) = fragment.addVoiceView(canAddVoice)

        /**
         * Writes guild and channel under the keys that the lazy properties read.
         */
        fun newInstance(guildInfo: GuildInfo, channelInfo: ChannelInfo, endTime: Long? = null): ChannelChatFragment {
            val chatFragment = ChannelChatFragment()
            val args = Bundle()
            args.putParcelable("guild_info", guildInfo)
            args.putParcelable("channel_info", channelInfo)
            chatFragment.arguments = args
            return chatFragment
        }
    }

    /**
     * Adds Remove after the base items only when the view model's check for this message returns
     * true.
     */
    override fun createMenuItems(msg: LMMessage): List<MessageMenuItem> {
        val list = super.createMenuItems(msg).toMutableList()
        if (chatViewModel.obtainStatusLiveData(msg)) {
            list.add(MessageMenuItem.Remove)
        }
        return list
    }

    /**
     * Base class items come first; here only remove_channel_message is handled, behind a confirm
     * dialog, and the click counts as handled even when the user cancels.
     */
    override fun onMenuItemClick(item: MessageMenuItem, msg: LMMessage, view: View, holder: RecyclerView.ViewHolder): Boolean {
        if (super.onMenuItemClick(item, msg, view, holder)) {
            return true
        }
        if (item.id != R.id.remove_channel_message) {
            return false
        }
        val builder = DialogBuilder.create(context)
        builder.setMessage(getString(R.string.remove_channel_message_alert))
        // Removal runs in a lifecycle-bound coroutine, and only after OK.
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            launchLifecycle(this) { channelMessageMenu(msg) }
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
        return true
    }

    /**
     * Long-pressing an avatar inserts that user as a mention unless text is blocked, and the popup
     * closes only when the insert succeeded. A press while blocked, like a press on any other
     * view, goes to the base class.
     */
    override fun onSubItemLongClick(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        if (view.id == R.id.user_avatar) {
            val state = chatViewModel.getChannelData().value
            if (state == null || !state.isTextBlocked()) {
                if (mentionHelper?.insertFromView(view) == true) {
                    showBottomPopup(null)
                }
                return
            }
        }
        super.onSubItemLongClick(holder, position, view)
    }

    override fun handleMsgItemClick(holder: RecyclerView.ViewHolder, position: Int, view: View): Boolean {
        if (super.handleMsgItemClick(holder, position, view)) {
            return true
        }
        // The item at a clicked position is expected to be a LMMessage. Any other type throws.
        val item = msgListAdapter.getItem(position)!!
        val msgPayload = (holder as? BaseMsgViewHolder<*>)?.msgPayload
        when (view.id) {
            R.id.card_view -> {
                // The card's sender is treated as a bot and goes through onBotSelected, so a UI
                // bot opens its screen and any other becomes a mention.
                GlobalScope.launch(Dispatchers.Main) {
                    val botInfo = BotInfo()
                    botInfo.botId = item.senderId
                    botInfo.botName = item.senderName
                    botInfo.headUrl = item.senderHead
                    onBotSelected(botInfo)
                }
            }
            R.id.msg_content -> {
                // Only types 33 and 36 react, and each needs the holder's payload to be of the
                // matching class; any other case still counts as handled.
                when (item.type) {
                    33 -> {
                        (msgPayload as? LotteryMessagePayload)?.let {
                            LotteryMainActivity.start(context!!, guildInfo, it.lotteryId)
                        }
                    }
                    36 -> {
                        (msgPayload as? NoticeMessagePayload)?.let {
                            val activity = activity as Activity
                            val joinInfo = guildInfo
                            val noticeInfo = NoticeInfo().apply {
                                guildId = it.guildId
                                noticeId = it.noticeId
                                content = it.content
                                img = it.img
                            }
                            NoticeDetailActivity.Companion.start(activity, 1102, joinInfo, noticeInfo)
                        }
                    }
                }
            }
            R.id.share_msg -> {
                // Without a share payload the click is reported as not handled.
                val botSharePayload = (holder as? BaseMsgViewHolder<*>)?.getBotSharePayload() ?: return false
                launchLifecycle {
                    botShare(botSharePayload)
                }
            }
            R.id.tv_more -> {
                GlobalScope.launch(Dispatchers.Main) {
                    mentionHelper?.insertMember(item.senderId, item.senderName, true, 0)
                }
            }
            R.id.user_avatar,
            R.id.user_nickname -> {
                // Senders with a bot id open the bot info screen; everyone else opens the personal
                // page for this guild.
                if (BotIdChecker.isBotId(item.senderId)) {
                    val botInfo = BotInfo()
                    botInfo.botId = item.senderId
                    botInfo.botName = item.senderName
                    botInfo.headUrl = item.senderHead
                    requireActivity().startActivity<BotInfoActivity>(
                            "bot_info" to botInfo, "guild_info" to guildInfo, "bot_added" to true)
                } else {
                    PersonalActivity.launchGuild(context!!, item.senderId, guildInfo, null)
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * After the base update, finds the newest share payload among bot messages with type 2 that
     * the current user can see, and formats it in a lifecycle coroutine. Example: with two such
     * payloads findLast picks the later one in msgList; with none, nothing runs.
     */
    override fun onMessagesUpdated(msgList: List<LMMessage>) {
        super.onMessagesUpdated(msgList)

        val payload = msgList.filter {
            BotIdChecker.isBotId(it.senderId)
        }.mapNotNull {
            MessagePayloadKt.getBotSharePayload(it)
        }.findLast {
            it.type == 2 && it.isVisibleTo(getUserId())
        }

        if (payload != null) {
            launchLifecycle {
                ChannelTextFormatter(this@ChannelChatFragment, payload).load()
            }
        }
    }

    /**
     * The same value is passed to PluginFragment.newInstance.
     */
    override fun getChatType(): Int {
        return 2
    }

    /**
     * Returning false leaves loading to onJoinSuccess, which calls startLoadMessages.
     */
    override fun needsInitialLoad(): Boolean {
        return false
    }
}
