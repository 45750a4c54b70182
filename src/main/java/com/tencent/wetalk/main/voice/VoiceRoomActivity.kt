/*
 * Runs the voice room screen. It reads the guild, the channel and an optional lego room from the
 * launching intent, then builds a view model for that guild and channel. Observer objects attached
 * to the model's live data update the member list, mic button, connection state, title and voice
 * type. `onCreate` must call `readIntentExtras`, then `setupViewModel`, then `setupViews`, because
 * each step reads state the one before it sets. Tapping a member's setting button opens an action
 * sheet. Its moderation entries depend on the lego room state and the manage-members permission,
 * and each runs in a coroutine with a progress indicator and a result toast.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.tencent.gpframework.actionbar.ActionIconItem
import com.tencent.wetalk.R
import com.tencent.wetalk.binding.FixedLayoutAdapter
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.core.appbase.StatusBarUtil
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.gangup.LegoLauncherFragment
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.PermissionChecks
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import kotlinx.android.synthetic.main.activity_voice_room.*
import unnamed.DensityUtil
import unnamed.GuideManager

class VoiceRoomActivity : BaseActivity(), BaseRecyclerViewAdapter.OnSubItemClickListener {

    /**
     * Intent extra keys that `readIntentExtras` reads, so a caller must put parcelables under
     * these names.
     */
    companion object {
        const val EXTRA_GUILD_INFO = "guild_info"
        const val EXTRA_CHANNEL_INFO = "channel_info"
        const val EXTRA_LEGO_ROOM = "lego_room"
    }

    /**
     * Stays null when no lego room extra was passed. Together with the session's active state, it
     * decides whether the more button and the moderation actions appear.
     */
    private var legoRoom: LegoRoom? = null

    // 服务器大厅信息
    private lateinit var guildInfo: GuildInfo

    // 频道信息
    internal lateinit var channelInfo: ChannelInfo

    // ViewModel
    internal lateinit var voiceRoomModel: VoiceRoomViewModel

    /**
     * Assigned in `setupViews` from the adapter given to `memberList`. `onSubItemClicked` looks up
     * tapped members through it.
     */
    private lateinit var memberListAdapter: FixedLayoutAdapter<VoiceRoomMember>

    /**
     * Guild and channel go into non-null lateinit properties, so both extras are required. The
     * lego room is optional and stays null when it is absent.
     */
    private fun readIntentExtras() {
        intent.run {
            guildInfo = getParcelableExtra(EXTRA_GUILD_INFO)
            channelInfo = getParcelableExtra(EXTRA_CHANNEL_INFO)
            legoRoom = getParcelableExtra(EXTRA_LEGO_ROOM)
        }
    }

    /**
     * All observers are bound to this activity's lifecycle. They are registered on every
     * `onCreate` against whatever instance the provider returns for this activity.
     */
    private fun setupViewModel() {
        val model = ViewModelProviders.of(
                this,
                VoiceRoomViewModelFactory(
                        application,
                        guildInfo,
                        channelInfo
                )
        )
                .get(VoiceRoomViewModel::class.java).apply {
                    // 成员列表更新
                    members.observe(this@VoiceRoomActivity, VoiceRoomMemberListObserver(this@VoiceRoomActivity, this@VoiceRoomActivity))
                    // 监听连接状态
                    connectionState.observe(
                            this@VoiceRoomActivity,
                            VoiceRoomConnectionObserver(this@VoiceRoomActivity, this@VoiceRoomActivity)
                    )
                    // 本端正在说话状态
                    speaking.observe(this@VoiceRoomActivity, MicButtonObserver(this@VoiceRoomActivity, this@VoiceRoomActivity))
                    // 音频通道状态
                    channelState.observe(this@VoiceRoomActivity, MicStateObserver(this@VoiceRoomActivity, this@VoiceRoomActivity))
                    // 音频操作结果
                    operationResult.observe(
                            this@VoiceRoomActivity,
                            MicErrorObserver(this@VoiceRoomActivity, this@VoiceRoomActivity)
                    )
                    // 加载频道名称
                    loadChannelInfo()
                            .observe(this@VoiceRoomActivity, VoiceRoomTitleObserver(
                                    this@VoiceRoomActivity,
                                    this@VoiceRoomActivity
                            ))
                    voiceType.observe(this@VoiceRoomActivity, VoiceTypeObserver(this@VoiceRoomActivity, this@VoiceRoomActivity))
                }

        // Stored only after every observer is attached. `setupViews` and `hasLegoRoom` read this
        // property, so they must run after this method.
        this.voiceRoomModel = model
    }

    private fun setupViews() {
        StatusBarUtil.setTranslucentStatus(window, true)
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtil.setDarkStatusBar(this, false)

        // 监听频道信息变更
        observeChannel(channelInfo)

        // The hardware volume keys adjust the stream given by the view model's `pendingCount`
        // while this screen is in front.
        volumeControlStream = voiceRoomModel.pendingCount

        actionBaseView.setBackButtonImage(R.drawable.ic_back_down)
        // Checked only once, during setup, so a session that becomes active later does not remove
        // the more button.
        if (!hasLegoRoom()) {
            actionBaseView.addActionItem(ActionIconItem().apply {
                setIconRes(R.drawable.ic_more_white)
                setBackgroundResId(R.drawable.action_bar_button_background)
                // A 48dp square, converted to pixels for the action bar button.
                setLayoutParams(ViewGroup.LayoutParams(DensityUtil.dp2px(48f), DensityUtil.dp2px(48f)))
                setOnClickListener(VoiceRoomDetailClickListener(this@VoiceRoomActivity))
            })
        }
        memberList.run {
            layoutManager = LinearLayoutManager(
                    this@VoiceRoomActivity,
                    LinearLayoutManager.VERTICAL,
                    false
            )
            // The adapter is kept in `memberListAdapter` and gets this activity as its sub-item
            // listener, so taps inside rows reach `onSubItemClicked`.
            adapter = VoiceRoomMemberAdapter(this@VoiceRoomActivity, R.layout.item_voice_room_member, this@VoiceRoomActivity)
                    .also {
                        it.setSubItemClickListener(this@VoiceRoomActivity)
                        memberListAdapter = it
                    }
        }
        buttonMic.setOnClickListener(MicToggleClickListener(this@VoiceRoomActivity))

        selectVoiceType.setOnClickListener(VoiceTypeClickListener(this@VoiceRoomActivity))
    }

    /**
     * The listener is attached only when the repo returns live data for the guild and channel key;
     * otherwise nothing is observed.
     */
    private fun observeChannel(channel: ChannelInfo) {
        ChannelInfoRepo.getLiveData(
                ChannelInfoRepo.buildChannelKey(channel.guildId, channel.channelId)
        )?.observe(this, ChannelColorObserver(this))
    }

    /**
     * True when the current session has an active state, or when the screen was launched with a
     * lego room. A null session counts as no active state.
     */
    private fun hasLegoRoom(): Boolean {
        return voiceRoomModel.currentSession.value?.activeState != null ||
                legoRoom != null
    }

    override fun finish() {
        // The transition is overridden after `super.finish()`, so the screen slides down while the
        // screen below stays still, the reverse of the slide-up in `onCreate`.
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_voice_room)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        readIntentExtras()
        setupViewModel()
        setupViews()
        // When a lego room was passed, the launcher fragment is shown under the "lego" tag, after
        // the views are ready.
        legoRoom?.run {
            LegoLauncherFragment.newInstance(this).show(supportFragmentManager, "lego")
        }
    }

    /**
     * The mute toggle is always listed. For example, if `isSpeakerEnabled` is true, the entry
     * reads "mute" and calls `muteUser(id, false)`.
     */
    private fun showMemberSetting(member: VoiceRoomMember) {
        val list = mutableListOf<ActionSheetDialog.Item>()
        list += ActionSheetDialog.TextItem(if (member.isSpeakerEnabled) R.string.voice_action_mute else R.string.voice_action_unmute) {
            voiceRoomModel.muteUser(member.userId, !member.isSpeakerEnabled)
        }
        // A `do`/`while(false)` loop serves as a breakable block. Each `break` skips the remaining
        // moderation entries and goes straight to showing the sheet.
        do {
            if (hasLegoRoom()) {
                break
            }

            val session = voiceRoomModel.currentSession.value
            // Moderation entries need a live session whose connect time passes the
            // `MANAGE_MEMBERS` check.
            if (session == null || !PermissionChecks.hasPermission(session.getConnectTime(), UserPermission.MANAGE_MEMBERS)) {
                break
            }

            // Reads only the repo's current cached value, which may be null if it has not loaded
            // yet.
            val channel = ChannelInfoRepo
                    .loadData(ChannelInfoRepo.buildChannelKey(guildInfo.guildId, channelInfo.channelId))
                    .value

            val guildMember = GuildMemberInfoRepo.loadData(GuildMemberInfoRepo.getKey(guildInfo.guildId, member.userId)).value

            // The inner block adds the forbid entry only when the guild member and the channel are
            // both loaded and the channel lets that member speak. A failed check drops only this
            // entry, not the remove entries below.
            do {
                if (guildMember == null) {
                    break
                }

                if (channel == null) {
                    break
                }

                if (!channel.isMemberAllowedSpeaking(guildMember)) {
                    break
                }

                list += ActionSheetDialog.TextItem(if (member.isForbidden) R.string.un_forbid_user else R.string.forbid_user) {
                    CoroutineUtils.launch(this@VoiceRoomActivity) {
                        showProgress()
                        // The target flag is captured before the request and also picks the toast.
                        // For example, a member who is not forbidden gives `true` and shows
                        // `forbid_success`.
                        val setForbiddenFlag = !member.isForbidden
                        val result = voiceRoomModel.forbidUserVoice(member.userId, setForbiddenFlag)
                        result.onSuccess {
                            AlertHelper.showToast(getString(if (setForbiddenFlag) {
                                R.string.forbid_success
                            } else {
                                R.string.unforbid_success
                            }))
                        }
                        result.onFailure {
                            // The failure text is resolved from the returned error through
                            // `ErrorViewHelper`.
                            AlertHelper.showToast(ErrorViewHelper.resolveMessage(this@VoiceRoomActivity, it.error))
                        }
                        // Runs after both result branches, so the progress indicator is hidden
                        // whether the request succeeded or failed.
                        hideProgress()
                    }
                }
            } while (false)

            // Listed for any permitted manager, whether or not the speaking check above passed.
            list += ActionSheetDialog.TextItem(R.string.remove_from_voice_room) {
                CoroutineUtils.launch(this@VoiceRoomActivity) {
                    showProgress()

                    val result = voiceRoomModel.removeUser(member.userId)
                    result.onSuccess {
                        AlertHelper.showToast(getString(R.string.remove_user_success))
                    }
                    result.onFailure {
                        AlertHelper.showToast(ErrorViewHelper.resolveMessage(this@VoiceRoomActivity, it.error))
                    }

                    hideProgress()
                }
            }

            // Removing from the guild shows the same success text as removing from the room.
            list += ActionSheetDialog.TextItem(R.string.remove_from_guild) {
                CoroutineUtils.launch(this@VoiceRoomActivity) {
                    showProgress()

                    val result = voiceRoomModel.removeUserFromGuild(member.userId)
                    result.onSuccess {
                        AlertHelper.showToast(getString(R.string.remove_user_success))
                    }
                    result.onFailure {
                        AlertHelper.showToast(ErrorViewHelper.resolveMessage(this@VoiceRoomActivity, it.error))
                    }

                    hideProgress()
                }
            }
        } while (false)

        // The sheet is shown even when only the mute entry was added.
        ActionSheetDialog
                .build(list)
                .show(supportFragmentManager, "showMemberSetting")
    }

    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, view: View) {
        // Only taps on the `user_setting` view react. The position indexes the adapter, and the
        // item found there is cast to `VoiceRoomMember`.
        if (view.id == R.id.user_setting) {
            showMemberSetting(memberListAdapter.getItem(position) as VoiceRoomMember)
        }
    }

    /**
     * Delegates to `showVoiceTypePicker`.
     */
    internal fun onVoiceTypeSelected() {
        showVoiceTypePicker()
    }

    internal fun onCloseClicked() {
        // Goes through the overridden `finish`, so closing plays the slide-down exit.
        finish()
    }

    private fun showVoiceTypePicker() {
        // Shows the voice channel guide through `GuideManager`, using this screen's context.
        GuideManager.showVoiceChannelGuide(context)
    }
}
