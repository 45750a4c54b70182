/*
 * Base screen for a voice room. It reads the current voice session, builds the action bar, seat
 * grid and subclass fragments, then creates the view model from the session and binds its LiveData
 * to observers. onCreate finishes at once with a toast when there is no session or the login check
 * fails. Otherwise setupExtras, setupViews, createViewModel, observeViewModel and
 * afterActivityCreate run in that order. Clicks and the back key are routed to listener objects
 * that are given this activity.
 */
package com.tencent.wetalk.main.voice.base

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.core.appbase.StatusBarUtils
import com.tencent.wetalk.login.LoginResolver
import com.tencent.wetalk.main.chat.landscape.LandscapeChatInputFragment
import com.tencent.wetalk.main.voice.EmptyVoiceSession
import com.tencent.wetalk.main.voice.UserKeyedVoiceSession
import com.tencent.wetalk.main.voice.VoiceActionBar
import com.tencent.wetalk.main.voice.VoiceActionBar2
import com.tencent.wetalk.main.voice.VoiceMemberAdapter
import com.tencent.wetalk.main.voice.VoiceMemberItem
import com.tencent.wetalk.main.voice.channelmember.VoiceChannelMemberListFragment
import com.tencent.wetalk.widget.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.activity_voice_room.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CommonToast
import unnamed.DisplayUtils
import com.tencent.gpframework.behaviortrack.mta.MtaReporter

/**
 * Subclasses supply the view model, fragments, seat adapter and member and text actions; this
 * class also receives sub-item clicks from the seat adapter.
 */
abstract class VoiceBaseActivity : BaseActivity(), BaseRecyclerViewAdapter.OnSubItemClickListener {
    /**
     * Assigned in onCreate only on the success path; reading it after the early finish throws,
     * because it is lateinit.
     */
    lateinit var viewModel: VoiceBaseViewModel
        protected set

    fun handleBackPress() {
        // The confirmation runs in a main-thread coroutine in GlobalScope, which is not tied to
        // this activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) { confirmBackPress() }
    }

    /**
     * Needs viewModel assigned first. Every observer is bound to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.participants.observe(this, ParticipantListObserver(this, this))
        viewModel.connectState.observe(this, ConnectStateObserver(this, this))
        viewModel.micEnabled.observe(this, MicButtonObserver(this, this))
        viewModel.channel.observe(this, ChannelStateObserver(this, this))
        viewModel.quickSeatState.observe(this, QuickSeatObserver(this, this))
        viewModel.volumeState.observe(this, VoiceVolumeObserver(this, this))
        viewModel.voiceType.observe(this, VoiceTypeIconObserver(this, this))
    }

    lateinit var micMemberAdapter: VoiceMemberAdapter
        protected set

    lateinit var actionItemLeft: VoiceActionBar
        protected set
    protected lateinit var actionItemRight: VoiceActionBar2
    /**
     * Null until a landscape chat input fragment is set; JvmField exposes it as a plain public
     * field.
     */
    @JvmField var landscapeChat: LandscapeChatInputFragment? = null

    abstract fun createViewModel(session: VoiceBaseSession): VoiceBaseViewModel

    abstract fun createChannelMemberFragment(): VoiceChannelMemberListFragment

    abstract fun createTextChatFragment(): VoiceTextChatFragment

    protected fun closeActivity() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Pairs with the slide-in in onCreate: the room slides down on every finish, including
        // closeActivity and the early exit from onCreate.
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_voice_room)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)

        val session = VoiceBaseSession.currentSession
        // Because of short-circuiting, ensureLoggedIn is evaluated only when a session exists.
        if (session == null || !LoginResolver.ensureLoggedIn(this)) {
            CommonToast.showToast(getString(R.string.voice_disconnected))
            finish()
        } else {
            setupExtras()
            // setupViews runs before viewModel is assigned, so anything it executes immediately
            // must not read viewModel.
            setupViews()
            viewModel = createViewModel(session)
            observeViewModel()
            // The stream type comes from the view model's pendingCount value, so the hardware
            // volume keys adjust that stream.
            volumeControlStream = viewModel.pendingCount
            afterActivityCreate()
        }
    }

    abstract fun setupExtras()

    open fun setupViews() {
        StatusBarUtils.setTranslucentStatus(window, true)
        StatusBarUtils.setStatusBarColor(window, 0)
        StatusBarUtils.setStatusBarDarkMode(this, false)
        actionItemLeft = VoiceActionBar()
        actionItemLeft.setBackClickListener(ExitClickListener(this))
        actionBaseView.addLeftItem(actionItemLeft)

        actionItemRight = VoiceActionBar2()
        actionItemRight.setExitListener(ConnectClickListener(this))
        actionItemRight.setSettingListener(SettingClickListener(this))
        actionBaseView.addRightItem(actionItemRight)
        actionBaseView.setDividerVisible(false)

        micMemberList.apply {
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(GridSpacingItemDecoration(0, DisplayUtils.dpToPxSystem(15f), false))
            // The adapter comes from the subclass and reports sub-item clicks back to
            // onSubItemClicked here.
            micMemberAdapter = createMicAdapter()
            micMemberAdapter.setSubItemClickListener(this@VoiceBaseActivity)
            adapter = micMemberAdapter
        }

        addFragment(R.id.layout_channel_member_list, createChannelMemberFragment())
        addFragment(R.id.layoutTextMsg, createTextChatFragment())

        buttonMic.setOnClickListener(MicToggleClickListener(this))
        voiceVolume.setOnClickListener(SpeakerClickListener(this))
        quickGetSeat.setOnClickListener(SeatClickListener(this))
        selectVoiceType.setOnClickListener(VoiceTypeClickListener(this))
        sendText.setOnClickListener(SendTextClickListener(this))
    }

    /**
     * Subclass overrides inherit this false default and cannot declare their own default value.
     */
    abstract fun onSettingClick(fromKey: Boolean = false)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here, so every exit goes through handleBackPress instead of
            // the default handling.
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    abstract fun afterActivityCreate()

    abstract fun getDraftKey(): String

    abstract fun getChannelName(): String

    abstract fun createMicAdapter(): VoiceMemberAdapter

    /**
     * Reports a key-value event on entering the channel; an override must call super to keep that
     * report.
     */
    open fun onRoomConnected() {
        MtaReporter.reportKvEvent("enter_voice_channel", null)
    }

    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        val member = micMemberAdapter.getItem(position)
        when (member) {
            is VoiceMemberItem -> {
                if (member.isCurrentUser) {
                    // Tapping one's own seat behaves like pressing the quick-seat button.
                    quickGetSeat.callOnClick()
                } else {
                    showMemberSetting(member)
                }
            }
            is EmptyVoiceSession -> {
                // An empty seat is taken through the quick-seat button only if the current user is
                // not already on a seat.
                quickGetSeat
                        .takeIf { !viewModel.isUserOnSeat(com.tencent.wetalk.app.userId) }
                        ?.callOnClick()
            }
            is UserKeyedVoiceSession -> {
                // For this item type, the quick-seat button is clicked only when the view model
                // reports that seats are enabled.
                quickGetSeat
                        .takeIf { viewModel.isSeatEnabled() }
                        ?.callOnClick()
            }
        }
    }

    abstract fun showMemberSetting(member: VoiceMember)

    abstract fun sendTextMsg(text: String)
}
