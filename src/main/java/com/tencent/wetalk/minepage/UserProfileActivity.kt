/*
 * Builds a user profile page: a collapsing header holding a personal-info fragment, plus rows for
 * homepage, friends, messages, settings and personal voice. onCreate inflates the layout, builds
 * the views, registers message-box and event-center listeners and starts an auth monitor, and
 * onDestroy removes those again. The message box, the event center, the notice repository and a
 * new-message check all drive the same dot on the messages row through updateNoticeVisibility, so
 * whichever reports last decides whether it shows.
 */
package com.tencent.wetalk.minepage

import android.arch.lifecycle.Observer
import android.content.Context
import android.graphics.Color
import android.support.design.widget.AppBarLayout

import com.tencent.EventCenter
import com.tencent.WGSessionManager
import com.tencent.gpframework.actionbar.IconActionBarItem
import com.tencent.wetalk.R
import com.tencent.wetalk.core.AuthMonitor
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.StatusBarUtil
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.main.friend.FriendListActivity
import com.tencent.wetalk.main.friend.FriendListRepo
import com.tencent.wetalk.main.voice.launcher.PersonalVoiceLauncher
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity
import com.tencent.wetalk.minepage.moment.MomentRepository
import com.tencent.wetalk.minepage.msgbox.MessageBoxActivity
import com.tencent.wetalk.minepage.msgbox.version_new.NewMessageChecker
import com.tencent.wetalk.repository.NoticeRepository
import com.tencent.wetalk.systemsettings.SystemSettingActivity

import kotlinx.android.synthetic.main.activity_user_profile.*
import kotlinx.android.synthetic.main.activity_user_profile.view.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

import unnamed.AppLog
import unnamed.ChatListener
import unnamed.ChatManager
import com.tencent.latte.im.conversation.LMConversation
import com.tencent.latte.im.message.LMMessage
import com.tencent.msgbox.MsgBoxManager
import unnamed.OptionDialog
import unnamed.ToastUtil
import unnamed.VoiceEntryReport

open class UserProfileActivity : BaseActivity(), MsgBoxManager.UnreadCountListener, ChatListener {

    /**
     * Read lazily from the "user_id" extra that openUserProfile sets.
     */
    protected val userId: String by lazy { intent.getStringExtra("user_id") }

    private val operateActionBarItem: IconActionBarItem by lazy { IconActionBarItem() }

    private val msgBoxManager: MsgBoxManager = WGSessionManager.getMsgBoxManager()

    private val chatManager: ChatManager = WGSessionManager.getChatManager()

    /**
     * Message-box unread count saved by checkMsgNew, so the later new-message callback adds its
     * own count to it instead of replacing it.
     */
    private var pageCount: Int = 0

    /**
     * Created in onCreate and released in onDestroy; being lateinit, it throws if read before
     * onCreate has run.
     */
    private lateinit var authMonitor: AuthMonitor

    /**
     * Re-runs checkMsgNew whenever the event center delivers an event it is registered for.
     */
    private val unreadCountListener: EventCenter.Listener = EventCenter.Listener { checkMsgNew() }

    /**
     * Open so subclasses can change the set-up; it needs setContentView to have run first, because
     * the synthetic view references look up the inflated layout.
     */
    protected open fun initViews() {
        // 可以沉浸式状态栏样式
        StatusBarUtil.setTranslucentStatus(window, true)
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtil.setDarkStatusBar(this, false)

        // 初始化标题栏
        operateActionBarItem.setOnClickListener { showOperateDialog() }
        actionBarView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setBackButtonClick { finish() }
            addActionItem(operateActionBarItem)
        }

        // 添加PersonalInfoFragment
        addPersonalInfoFragment()
        // 监听AppBar状态变化，使状态栏与标题栏渐明渐暗变化
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val range = layout.totalScrollRange
            // Collapse fraction: with a scroll range of 300 and an offset of -150 it is 0.5,
            // giving alpha 127 on a white bar. A zero range maps to 0 so there is no division by
            // zero.
            val fraction = if (range == 0) 0f else -verticalOffset.toFloat() / range
            actionBarView.setBackgroundColor(Color.argb((fraction * 255).toInt(), 255, 255, 255))
        })

        // 初始化主页item
        initHomepageEntry()
        // 初始化朋友item
        initFriendsEntry()
        // 初始化消息item
        initMessagesEntry()
        // 初始化设置item
        initSettingsEntry()
        // 初始化连接个人语音item
        initVoiceEntry()
    }

    /**
     * 显示修改用户弹窗
     */
    fun showOperateDialog() {
        // The dialog holds a single option, which opens the user-info edit screen.
        OptionDialog.newInstance(mutableListOf(
                OptionDialog.Option(R.string.modify_user, onItemClicked = { startActivity<ModifyUserInfoActivity>() })
        )).show(supportFragmentManager, "showOperateDialog")
    }

    /**
     * 连接个人语音
     */
    fun connectPersonalVoice() {
        // Connects only when a master profile with a user id exists; the voice-entry report below
        // is sent in either case.
        CoreContext.getUserProfileManager().masterProfile?.userId?.toLong()?.let {
            PersonalVoiceLauncher.connect(this, it)
        }
        VoiceEntryReport(VoiceEntryReport.Source.Mine).report()
    }

    /**
     * 添加PersonalInfoFragment
     */
    protected open fun addPersonalInfoFragment() {
        // Subclasses may override this to place another fragment; the default shows the info for
        // userId in the personalInfoContent container.
        val personalInfoFragment = PersonalInfoFragment.newInstance(userId)
        supportFragmentManager.beginTransaction().add(R.id.personalInfoContent, personalInfoFragment).commit()
    }

    private fun updateNoticeVisibility(newCount: Int) {
        // Shows the dot for any positive count and hides it for zero or less.
        contentView.user_profile_notification.newMsgSignal.setVisibleOrGone(newCount > 0)
    }

    /**
     * The layout must be set before initViews reaches its views, and the listeners and monitor set
     * up here are the ones released in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_user_profile)
        initViews()
        registerMsgBoxListener()
        initAuthMonitor()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterMsgBoxListener()
        authMonitor.release()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the fan count is queried again each time the page returns to the
        // foreground.
        observeFriendsData()
    }

    override fun onConversationUpdate(conversations: MutableList<LMConversation>?) {
    }

    override fun onNewMessages(messageList: List<LMMessage>) {
    }

    private fun observeFriendsData() {
        // Observed with this activity as lifecycle owner, so updates stop after it is destroyed; a
        // null emission is ignored.
        HttpServices.getWeTalkService().queryFansCount().asLiveData().observe(this, Observer {
            if (null != it) {
                it.onSuccess { data ->
                    contentView.user_profile_friends.fans.text = "${data.body.data.total}"
                }
            }
        })
    }

    /**
     * 初始化主页item
     */
    private fun initHomepageEntry() {
        contentView.user_profile_homepage.let { entryGroup ->
            entryGroup.title.text = entryGroup.context.getString(R.string.homepage)
            // The homepage badge wraps its content and uses its own background drawable.
            entryGroup.newMsgSignal.layoutParams.height = org.jetbrains.anko.wrapContent
            entryGroup.newMsgSignal.layoutParams.width = org.jetbrains.anko.wrapContent
            entryGroup.newMsgSignal.backgroundResource = R.drawable.ic_bg_new_msg
            entryGroup.icon.imageResource = R.drawable.ic_sys_homepage
            entryGroup.setOnClickListener { PersonalActivity.launch(entryGroup.context, userId) }
        }

        // 监听新动态未读数字变化
        MomentRepository.getUnreadCount().observe(this, Observer { count ->
            contentView.user_profile_homepage.newMsgSignal.setVisibleOrGone((count ?: 0) > 0)
        })
    }

    /**
     * 初始化朋友item
     */
    private fun initFriendsEntry() {
        contentView.user_profile_friends.apply {
            title.text = context.getString(R.string.friends)
            icon.imageResource = R.drawable.ic_friend
            // The fans label starts empty until observeFriendsData fills it with the fan total.
            fans.setVisibleOrGone(true)
            fans.text = ""
            setOnClickListener { this@UserProfileActivity.startActivity<FriendListActivity>() }
        }

        // Refreshes the friend list from the server inside a coroutine launched from this
        // activity.
        launchLifecycle { FriendListRepo.getInstance().refreshFriendListFromServer() }

        refreshFriendsCount()
    }

    private fun refreshFriendsCount() {
    }

    /**
     * 初始化消息item
     */
    private fun initMessagesEntry() {
        contentView.user_profile_notification.apply {
            title.text = context.getString(R.string.messages)
            icon.imageResource = R.drawable.ic_message
            setOnClickListener { this@UserProfileActivity.startActivity<MessageBoxActivity>() }
        }
        // Sets the messages dot once during set-up; onResume and event-center events call
        // checkMsgNew again later.
        checkMsgNew()
    }

    /**
     * 初始化设置item
     */
    private fun initSettingsEntry() {
        contentView.user_profile_preference.apply {
            title.text = context.getString(R.string.settings)
            icon.imageResource = R.drawable.ic_sys_settings
            setOnClickListener { context.startActivity<SystemSettingActivity>() }
        }
        // Notice unread counts drive the messages-row dot, not the settings row; null values are
        // skipped.
        NoticeRepository.getUnreadCount().observe(activity as BaseActivity, Observer {
            it?.let { updateNoticeVisibility(it) }
        })
    }

    /**
     * 初始化全民语音item
     */
    private fun initVoiceEntry() {
        contentView.user_profile_voice.let {
            it.title.text = it.context.getString(R.string.voice)
            it.icon.imageResource = R.drawable.ic_voice_personal
            // Goes through VoicePermissionHelper first; permission results come back through
            // onRequestPermissionsResult below.
            it.setOnClickListener { VoicePermissionHelper.connectPersonalVoiceWithPermissionCheck(this@UserProfileActivity) }
        }
    }

    /**
     * Called by the message box once registerMsgBoxListener has added this activity; its count
     * replaces whatever the dot showed.
     */
    override fun onUnreadCountChanged(newCount: Int) {
        updateNoticeVisibility(newCount)
    }

    override fun onResume() {
        super.onResume()
        checkMsgNew()
    }

    private fun initAuthMonitor() {
        authMonitor = CoreContext.createAuthMonitor()
        // Closes the page when the auth listener fires.
        authMonitor.setAuthListener { finish() }
    }

    private fun registerMsgBoxListener() {
        msgBoxManager.addListener(this)
        // Registered under event id 4, and unregisterMsgBoxListener removes it with the same id;
        // both ids must match for the listener to be removed.
        EventCenter.getInstance().registerListener(4, unreadCountListener)
    }

    private fun unregisterMsgBoxListener() {
        msgBoxManager.removeListener(this)
        EventCenter.getInstance().unregisterListener(4, unreadCountListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 权限请求结果分发
        VoicePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * 用户拒绝语音权限后触发该事件
     */
    fun onVoicePermissionsDenied() {
        ToastUtil.showToast(getString(R.string.voice_permissions_denied))
    }

    fun checkMsgNew() {
        // Refreshes before reading. For example, 2 box unreads followed by 3 new messages from the
        // checker gives 5, and the dot shows.
        msgBoxManager.refreshUnreadCount()
        pageCount = msgBoxManager.getUnreadCount()
        updateNoticeVisibility(msgBoxManager.getUnreadCount())
        launchLifecycle {
            NewMessageChecker.check(userId) { count -> updateNoticeVisibility(pageCount + count) }
        }
    }

    companion object {
        private val logger = AppLog.Logger("UserProfileActivity")

        fun openUserProfile(context: Context, userId: String) {
            // Passes the id under "user_id", the key the lazy userId reads.
            context.startActivity<UserProfileActivity>("user_id" to userId)
        }
    }
}
