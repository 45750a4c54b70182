/*
 * Shows and edits the settings of either a personal voice channel or a guild channel, with
 * isUserChnMode choosing which of two view groups is bound. onCreate sets the layout, builds the
 * action bar, then calls bindSettingViews, which fills the preference rows and ends with
 * updateManagerState. That step calls update at once for owners, or later when a guild-member
 * LiveData emits, and update stores isChannelManager, which gates the edit dialogs and page
 * launches. Guild edits collect in guildChannelModify from dialogs and activity results. Personal
 * edits go into userChnInfo and the selectedGameCfgInfo kept in the companion object, which every
 * instance shares.
 */
package com.tencent.wetalk.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.appbase.VCBaseActivity
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.core.extension.isVisibleOrGone
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.TagPreference
import com.tencent.wetalk.httpservice.GetChnTalkPermissionReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GameVoiceInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.voice.PersonalChannelChangeEvent
import com.tencent.wetalk.main.voice.personal.GameConfigSelection
import com.tencent.wetalk.main.voice.personal.UserChnGameCfg
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo
import com.tencent.wetalk.main.voice.personal.VoiceJoinPolicy
import com.tencent.wetalk.main.voice.personal.VoiceTogetherMode
import com.tencent.wetalk.minepage.modify.ModifyChannelActivity
import com.tencent.wetalk.minepage.modify.ModifyPersonVoiceRoomActivity
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.repository.GuildMemberRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult
import unnamed.DialogBuilder
import unnamed.GuildEvent
import unnamed.LogUtil
import unnamed.StringUtil

class ChannelDetailSettingActivity : VCBaseActivity() {

    /**
     * Lazily evaluated on first read, so each provider runs only when a member first touches the
     * value; the companion launch helpers put a channel_mode extra of false for guild channels and
     * true for personal ones.
     */
    val isUserChnMode: Boolean by lazy(ChannelModeProvider(this))
    val guildInfo: GuildInfo by lazy(GuildInfoProvider(this))
    val channelInfo: ChannelInfo by lazy(ChannelDetailInfoProvider(this))
    val userChnInfo: UserVoiceChannelInfo by lazy(UserChannelInfoProvider(this))
    /**
     * Held once per activity so the same Runnable instance is handed out by scrollDown.
     */
    private val scrollDownRunnable: Runnable = ScrollToBottomRunnable(this)

    /**
     * Starts false and is set only by update; every gated method returns early until update(true)
     * has run.
     */
    private var isChannelManager = false
    //群组编辑频道相关
    lateinit var guildChannelModify: GuildChannelModifyInfo
    //个人频道编辑相关
    var selectedMicLimit = 0

    /**
     * Exposes the single scrollDownRunnable instance, never a fresh one.
     */
    val scrollDown: Runnable
        get() = scrollDownRunnable

    /**
     * gameInfo is replaced by the matching entry, or set to null when no game id matches; in
     * that case no event is posted.
     */
    fun postPersonalChannelChangeEvent(gameVoiceInfo:GameVoiceInfo){
        userChnInfo.apply {
            val gameInfo = gameInfoList?.find { it.gameId == gameVoiceInfo.gameId}
            this.gameInfo = gameInfo
        }
        userChnInfo.gameInfo?.let {
            // The new user configuration list is copied into the matched entry before posting, so
            // subscribers receive userChnInfo with both the game and its configuration updated.
            it.userGameCfg = gameVoiceInfo.userGameCfgList
            EventBus.getDefault().post(PersonalChannelChangeEvent(userChnInfo))
        }
    }

    /**
     * Rebuilds the per-game rows for curGameName from that game's gameCfg. Example: a config list
     * of {infoName="Rank", typeList=[A,B]} and {infoName="", typeList=[C]} yields one row named
     * Rank, whose value is cfgSelectMap["Rank"] or an empty string.
     */
    fun resetDynamicPreference(curGameName: String) {
        val dynamicLayout = findViewById<LinearLayout>(R.id.dynamicLayout)
        // Cleared first so that repeated calls, such as after the user picks another game, replace
        // the rows instead of stacking them.
        dynamicLayout.removeAllViews()
        if (curGameName.isEmpty()) {
            logger.debug("init dynamic preference fail, curGameName is empty")
            return
        }
        if (userChnInfo.gameInfoList.isNullOrEmpty()) {
            logger.debug("init dynamic preference fail, gameInfoList is empty")
            return
        }
        var gameCfg: List<UserChnGameCfg>? = null
        // Takes the first entry whose gameName matches; later entries with the same name are
        // ignored.
        for (index in 0 until userChnInfo.gameInfoList!!.size) {
            if (userChnInfo.gameInfoList!![index].gameName != curGameName) {
                continue
            }
            gameCfg = userChnInfo.gameInfoList!![index].gameCfg
            break
        }
        if (gameCfg == null) {
            logger.error("init dynamic preference fail, cant find game($curGameName) cfg")
            return
        }

        for (index in 0 until gameCfg.size) {
            val cfgName = gameCfg[index].infoName
            val typeList = gameCfg[index].typeList
            // Rows without a name or without options are skipped, because a row needs a name as
            // its map key and a list to select from.
            if (cfgName.isEmpty()||typeList.isNullOrEmpty()) {
                continue
            }
            val taPreference = TagPreference(context2,
                    cfgName,
                    selectedGameCfgInfo.cfgSelectMap[cfgName] ?: "",
                    typeList)
            // Rows stay visible to other users but are disabled and have their selector hidden, so
            // only the channel's owner can change them.
            taPreference.nameTxt?.isEnabled = isSelfChannel()
            taPreference.valueTxt?.isEnabled = isSelfChannel()
            taPreference.imgLayout?.setVisibleOrGone(isSelfChannel())
            taPreference.myListener = TagSelectListener(this,cfgName)
            dynamicLayout.addView(taPreference)
        }
    }

    /**
     * Switches between two announcement rows: an empty content shows the placeholder row with its
     * no-setting text and divider, and any other content shows the content row and hides the
     * placeholder's divider.
     */
    fun setAnnouncement(content: String) {
        if (TextUtils.isEmpty(content)) {
            val roomAnnouncementView = findViewById<View>(R.id.roomAnnouncementPreference)
            roomAnnouncementView.setVisibleOrGone(true)
            val messageTxt = roomAnnouncementView.findViewById<TextView>(R.id.message)
            messageTxt.text = getText(R.string.room_announcement_no_setting)
            val dividerLine = roomAnnouncementView.findViewById<View>(R.id.dividerLine)
            dividerLine.setVisibleOrGone(true)

            val roomAnnouncementTxtView = findViewById<View>(R.id.roomAnnouncementWithContentPreference)
            roomAnnouncementTxtView.setVisibleOrGone(false)

        } else {
            val roomAnnouncementView = findViewById<View>(R.id.roomAnnouncementPreference)
            roomAnnouncementView.setVisibleOrGone(false)
            val txvValue = findViewById<View>(R.id.roomAnnouncementWithContentPreference)
                    .findViewById<TextView>(R.id.txvValue)
            txvValue.text = content
            val roomAnnouncementTxtView = findViewById<View>(R.id.roomAnnouncementWithContentPreference)
            roomAnnouncementTxtView.setVisibleOrGone(true)

            val dividerLine = findViewById<View>(R.id.roomAnnouncementPreference).findViewById<View>(R.id.dividerLine)
            dividerLine.setVisibleOrGone(false)
        }
    }



    /**
     * Shows the progress dialog and then runs SaveChannelSettingCoroutine inside launchLifecycle
     * for this activity.
     */
    fun refreshData() {
        showProgress()
        launchLifecycle { SaveChannelSettingCoroutine(this@ChannelDetailSettingActivity).run() }
    }

    //更新管理员状态
    private fun updateManagerState() {
        when {
            isUserChnMode -> {
                if (userChnInfo.userId == com.tencent.wetalk.app.userId) { //是自己的个人频道
                    update(true)
                } else {
                    update(false)
                }
            }
            guildInfo.ownerId == com.tencent.wetalk.app.userId -> {
                update(true)
            }
            else -> {
                // The double-bang throws if the current user id is null; the result arrives
                // through GuildMemberObserver, so isChannelManager stays false until it emits.
                val key = GuildMemberRepository.makeKey(guildInfo.guildId, com.tencent.wetalk.app.userId!!)
                GuildMemberRepository.asLiveData(key, true).observe(this, GuildMemberObserver<Any>(this))
            }
        }
    }

    /**
     * Rewrites the shared selection from the channel's current game. Example: a userGameCfg of
     * [{infoName="Mode", typeList=["Duo","Solo"]}] leaves cfgSelectMap as Mode→Duo, taking the
     * first option of each entry.
     */
    private fun resetGameConfigs() {
        // The name and map are cleared before any early return, so a channel without a game never
        // shows a selection left over from an earlier screen.
        selectedGameCfgInfo.gameName = ""
        selectedGameCfgInfo.cfgSelectMap.clear()
        val info = userChnInfo.gameInfo ?: return
        selectedGameCfgInfo.gameName = info.gameName ?: ""
        // Returns with an empty map whenever the game has no gameCfg, even if userGameCfg is
        // filled.
        if (info.gameCfg.isNullOrEmpty()){
            return
        }
        if (info.userGameCfg.isNullOrEmpty()){
            return
        }
        for (index in 0 until info.userGameCfg!!.size) {
            val cfgName = info.userGameCfg!![index].infoName
            if (cfgName.isEmpty()){
                continue
            }
            val typeList = info.userGameCfg!![index].typeList
            if (typeList.isNullOrEmpty()){
                continue
            }
            selectedGameCfgInfo.cfgSelectMap[cfgName] = typeList[0]
        }
    }

    /**
     * Collects the gameInfoList names in list order, skipping null and empty ones; returns an
     * empty list when gameInfoList is null or empty.
     */
    private fun collectGameNames(): List<String>{
        val nameList:MutableList<String> = mutableListOf()
        val gameInfoList = userChnInfo.gameInfoList
        val size = gameInfoList?.size?:0
        if (gameInfoList == null || size == 0){
            return nameList
        }
        for (index in 0 until gameInfoList.size){
            val gameName = gameInfoList[index].gameName ?: ""
            if (gameName.isNotEmpty()){
                nameList.add(gameName)
            }
        }
        return nameList
    }

    /**
     * Binds one of two layouts. Listeners and initial values are set here, while manager-only
     * affordances are switched on later by update, which updateManagerState calls at the end.
     */
    private fun bindSettingViews() {
        when {
            isUserChnMode -> {
                //个人频道
                val userVoiceView = findViewById<LinearLayout>(R.id.userVoice)
                userVoiceView.setVisibleOrGone(true)
                val guildVoiceView = findViewById<LinearLayout>(R.id.guildVoice)
                guildVoiceView.setVisibleOrGone(false)
                // Must run before the game and dynamic rows below, which read selectedGameCfgInfo
                // for their current values.
                resetGameConfigs()
                val channelNamePreference = findViewById<View>(R.id.channelNamePreference)
                channelNamePreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_name_title)
                channelNamePreference.findViewById<TextView>(R.id.txtValue).text = userChnInfo.channelName
                // isChannelManager is still false at this point, so the arrow starts hidden and
                // update shows it once rights are known.
                channelNamePreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(isChannelManager)
                channelNamePreference.setOnClickListener(ChannelDetailActionZAltListener(this))

                val userCountPreference = findViewById<View>(R.id.userCountPreference)
                userCountPreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_member_limit)
                userCountPreference.findViewById<TextView>(R.id.txtValue).text = userChnInfo.channelLimit.toString()
                userCountPreference.setOnClickListener(ChannelDetailActionXListener(this))
                // Called with the default -1, so it only redraws the stored channelLimit and
                // leaves it unchanged.
                resetUsrLimitUI()
                userCountPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(isSelfChannel())
                //用户频道麦位数量
                val micCountPreference = findViewById<View>(R.id.micCountPreference)
                micCountPreference.findViewById<TextView>(R.id.name).text = getString(R.string.user_channel_mic_limit)
                micCountPreference.findViewById<TextView>(R.id.txtValue).text = userChnInfo.channelVoiceLimit.toString()
                micCountPreference.setOnClickListener(ChannelDetailActionUListener(this))
                micCountPreference.findViewById<TextView>(R.id.txtValue).text = userChnInfo.channelVoiceLimit.toString()
                micCountPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(isSelfChannel())

                val chnModePreference = findViewById<TagPreference>(R.id.chnModePreference)
                bindPreference(chnModePreference,
                        getString(R.string.user_channel_mode),
                        getModeText(userChnInfo.channelMode), listOf(VoiceTogetherMode.PLAY_TOGETHER.desc))
                chnModePreference.nameTxt?.isEnabled = isSelfChannel()
                chnModePreference.valueTxt?.isEnabled = isSelfChannel()
                chnModePreference.imgLayout?.setVisibleOrGone(isSelfChannel())
                val gamePreference = findViewById<TagPreference>(R.id.gamePreference)

                bindPreference(gamePreference,
                    getString(R.string.user_channel_game),
                    selectedGameCfgInfo.gameName,
                    collectGameNames())

                gamePreference.myListener = GameTagSelectListener(this)

                gamePreference.nameTxt?.isEnabled = isSelfChannel()
                gamePreference.valueTxt?.isEnabled = isSelfChannel()
                gamePreference.imgLayout?.setVisibleOrGone(isSelfChannel())
                // The game row opens expanded under the same condition that makes setupActionBar
                // label the right button with R.string.launch_gang_up instead of finish.
                if(userChnInfo.userId == com.tencent.wetalk.app.userId&& userChnInfo.gameInfo?.userGameCfg.isNullOrEmpty()){
                    gamePreference.setExpanded(true)
                }

                selectedMicLimit = userChnInfo.gameInfo?.gameId?:0

                val privacyPreference = findViewById<TagPreference>(R.id.privacyPreference)
                bindPreference(privacyPreference,
                    getString(R.string.user_channel_privacy),
                    getPrivacyText(userChnInfo.channelType), listOf(VoiceJoinPolicy.OPEN.desc, VoiceJoinPolicy.CLOSE.desc))
                privacyPreference.myListener = TagOptionSelectListener(this)
                privacyPreference.valueTxt?.setOnClickListener(TagOptionScrollListener(privacyPreference, this))
                privacyPreference.nameTxt?.setOnClickListener(TagOptionScrollListenerAlt(privacyPreference, this))
                privacyPreference.nameTxt?.isEnabled = isSelfChannel()
                privacyPreference.valueTxt?.isEnabled = isSelfChannel()
                privacyPreference.imgLayout?.setVisibleOrGone(isSelfChannel())
                // Builds the dynamic rows for the game chosen in resetGameConfigs.
                resetDynamicPreference(selectedGameCfgInfo.gameName)
            }
            else -> {
                val userVoiceView = findViewById<LinearLayout>(R.id.userVoice)
                userVoiceView.setVisibleOrGone(false)
                val guildVoiceView = findViewById<LinearLayout>(R.id.guildVoice)
                guildVoiceView.setVisibleOrGone(true)
                //群组频道
                guildChannelModify = GuildChannelModifyInfo(
                    channelInfo.channelName,
                    channelInfo.userLimit,
                    channelInfo.password,
                    channelInfo.colorValue,
                    channelInfo.isTopping()
                )
                val channelNamePreference = findViewById<View>(R.id.channelNamePreference)
                channelNamePreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_name_title)
                channelNamePreference.findViewById<TextView>(R.id.txtValue).text = channelInfo.channelName
                channelNamePreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(isChannelManager)
                channelNamePreference.setOnClickListener(ChannelDetailActionZListener(this))
                // The announcement rows are used only for non-voice channels; the announcement is
                // kept current by observing the guild's repository data.
                if (!channelInfo.isVoiceChannel()) {
                    val linearLayoutPreference = findViewById<LinearLayout>(R.id.linearLayoutPreference)
                    linearLayoutPreference.setVisibleOrGone(true)
                    val roomAnnouncementView = findViewById<View>(R.id.roomAnnouncementPreference)
                    roomAnnouncementView.findViewById<View>(R.id.dividerLine).setVisibleOrGone(true)
                    roomAnnouncementView.findViewById<TextView>(R.id.title).text = getText(R.string.room_announcement)
                    //公告点击事件
                    roomAnnouncementView.setOnClickListener(SettingNoticeClickListener(roomAnnouncementView, this))

                    val roomAnnouncementTxtView = findViewById<View>(R.id.roomAnnouncementWithContentPreference)
                    roomAnnouncementTxtView.findViewById<TextView>(R.id.txvTitle).text = getText(R.string.room_announcement)
                    roomAnnouncementTxtView.setOnClickListener(NoticeListClickListener(roomAnnouncementTxtView, this))
                    val dividerLine = roomAnnouncementTxtView.findViewById<View>(R.id.dividerAnnounce)
                    dividerLine.setVisibleOrGone(true)

                    //公告更新
                    val key = guildInfo.guildId
                    GuildInfoRepository.loadData(key).observe(this, AnnouncementObserver<Any>(this))
                }

                // The password row appears only for non-voice channels that are not the guild's
                // system channel, and update relies on this visibility to decide whether to copy
                // the password.
                findViewById<View>(R.id.passwordPreference).setVisibleOrGone(!channelInfo.isVoiceChannel() && channelInfo.channelId != guildInfo.systemChannelId)
                val passwordPreference = findViewById<View>(R.id.passwordPreference)
                passwordPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(false)
                passwordPreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_password_setting)
                // Any non-empty password is shown masked as four asterisks rather than in clear
                // text.
                passwordPreference.findViewById<TextView>(R.id.txtValue).text = if (StringUtil.isNotEmpty(channelInfo.password)) "****" else "无密码"
                passwordPreference.setOnClickListener(DetailActionClickListener(this))

                val guildCountPreference = findViewById<View>(R.id.guildCountPreference)
                guildCountPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(false)
                // The member limit row appears only for voice channels.
                guildCountPreference.setVisibleOrGone(channelInfo.isVoiceChannel())
                guildCountPreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_member_limit)
                guildCountPreference.setOnClickListener(DetailSecondActionClickListener(this))
                resetUsrLimitUI()

                val talkPermissionPreference = findViewById<View>(R.id.talkPermissionPreference)
                talkPermissionPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(false)
                talkPermissionPreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_talk_permission)
                talkPermissionPreference.setOnClickListener(DetailThirdActionClickListener(this))

                updateTalkPermissionText()

                val colorPreference = findViewById<View>(R.id.colorPreference)
                colorPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(false)
                // Disabled until update enables it for managers.
                colorPreference.isEnabled = false
                colorPreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_color)
                colorPreference.findViewById<ImageView>(R.id.imgValue).setVisibleOrGone(true)
                setColorPreview(ChannelColorInfo.fromJson(channelInfo.colorValue))
                colorPreference.setOnClickListener(ColorSetLaunchClickListener(this))

                val topPreference = findViewById<View>(R.id.topPreference)
                topPreference.findViewById<ImageView>(R.id.arrow).setVisibleOrGone(false)
                topPreference.findViewById<TextView>(R.id.name).text = getString(R.string.channel_top_in_room)
                topPreference.findViewById<View>(R.id.dividerLine).setVisibleOrGone(false)
                topPreference.findViewById<CheckBox>(R.id.switchValue).setVisibleOrGone(true)
                // The checkbox is not clickable itself, so only the row's click listener can
                // change it, and that listener ends up in requestModifyTopping, which applies the
                // manager check.
                topPreference.findViewById<CheckBox>(R.id.switchValue).isClickable = false
                topPreference.findViewById<CheckBox>(R.id.switchValue).isChecked = channelInfo.isTopping()
                guildChannelModify.isTop = channelInfo.isTopping()
                topPreference.setOnClickListener(ToppingToggleClickListener(this))

                // Hidden by default; update shows it only for managers, and never for the system
                // channel.
                findViewById<View>(R.id.deleteChannelBtn).setVisibleOrGone(false)
                findViewById<View>(R.id.deleteChannelBtn).setOnClickListener(ChannelDetailActionYListener(this))
            }
        }
        updateManagerState()
    }

    /**
     * The right button starts hidden and update makes it visible only for managers; in personal
     * mode its label depends on ownership and on whether a user game configuration exists.
     */
    private fun setupActionBar() {
        contentView.findViewById<View>(R.id.actionBar).apply {
            findViewById<TextView>(R.id.titleActionBar).text = getString(R.string.setting)
            findViewById<ImageView>(R.id.closeBtn).setOnClickListener(SettingFinishClickListener(this@ChannelDetailSettingActivity))
            findViewById<TextView>(R.id.backBtn).setOnClickListener(ChannelDetailFinishClickListener(this@ChannelDetailSettingActivity))
            findViewById<TextView>(R.id.rightView).apply {
                text = getString(R.string.finish)
                setVisibleOrGone(false)
                setOnClickListener(ChannelDetailSettingClickListener(this@ChannelDetailSettingActivity))
            }
        }
        when {
            isUserChnMode -> {
                if (userChnInfo.userId != com.tencent.wetalk.app.userId
                    || !userChnInfo.gameInfo?.userGameCfg.isNullOrEmpty()) {
                    contentView.findViewById<View>(R.id.actionBar)
                            .findViewById<TextView>(R.id.rightView)
                            .text = getString(R.string.finish)
                }else {
                    contentView.findViewById<View>(R.id.actionBar)
                            .findViewById<TextView>(R.id.rightView)
                            .text = getString(R.string.launch_gang_up)
                }
            }
            else -> {
            }
        }
    }

    private fun isSelfChannel(): Boolean {
        return userChnInfo.userId == com.tencent.wetalk.app.userId
    }

    /**
     * Fetches the channel's talk permission after showing progress; the response is handled by
     * SettingTalkPermissionObserver. Only update calls this, for guild-channel managers.
     */
    private fun requestTalkPermission() {
        showProgress()
        GetChnTalkPermissionReq(channelInfo.channelId).let {
            HttpServices.channelService.getChnTalkPermission(it).asLiveData().observe(this, SettingTalkPermissionObserver<Any>(this))
        }
    }



    /**
     * Passes isSubmit to the cancel listener, so cancelling can be told apart for submit and
     * non-submit waits.
     */
    protected fun showProgressDialog(isSubmit: Boolean = false) {
        super.showProgress().setOnCancelListener(SettingCancelListener(this, isSubmit))
    }

    /**
     * Maps allowedMessages to text: 0 selects the forbid string, 2 the some string, and any other
     * value, including 1, the all string.
     */
    fun updateTalkPermissionText() {
        var txt = context2.resources.getString(R.string.channel_talk_permisson_all)
        if (channelInfo.allowedMessages == 0) {
            txt = context2.resources.getString(R.string.channel_talk_permisson_forbid)
        } else if (channelInfo.allowedMessages == 2) {
            txt = context2.resources.getString(R.string.channel_talk_permisson_some)
        }
        val talkPermissionPreference = findViewById<View>(R.id.talkPermissionPreference)
        talkPermissionPreference.findViewById<TextView>(R.id.txtValue).text = txt
    }

    /**
     * Does nothing for non-managers; otherwise opens the mic-count dialog with
     * MicCountChangeListener as its callback.
     */
    fun showUserChannelDialog() {
        if (!isChannelManager) {
            return
        }
        val limitChangeListener = MicCountChangeListener(this)
        MicCountLimitTips(context2, userChnInfo, limitChangeListener).show()
    }

    fun showPasswordDialog() {
        if (!isChannelManager) {
            return
        }
        // The dialog is seeded with the pending password in guildChannelModify, which update sets
        // only when the password row is visible.
        val passwordDialog = PasswordDialog(activity2,
            getString(R.string.set_channel_password),
            guildChannelModify.pwd)
        passwordDialog.setPasswordCallback(ChannelPasswordCallback(passwordDialog, this))
        passwordDialog.show()
    }

    fun launchTalkPermissionPage() {
        if (!isChannelManager) {
            return
        }
        // The double-bang throws if the guild id is null; the current permission and role list are
        // handed over so the page opens on the existing state.
        ChannelTalkPermissionActivity.Companion.launch(activity2, guildInfo.guildId!!,
            channelInfo.channelId,
            channelInfo.allowedMessages, channelInfo.canTalkRoleList)
    }

    /**
     * Manager-only; personal channels get UserLimitTips and guild channels get UserLimitDialog2,
     * each with its own listener for the new limit.
     */
    fun showMemberLimitDialog() {
        if (!isChannelManager) {
            return
        }
        when {
            isUserChnMode -> {
                val listener = ResetUsrLimitListener(this)
                UserLimitTips(context2, userChnInfo, listener).show()
            }
            else -> {
                val listener = UsrLimitChangeListener(this)
                UserLimitDialog2(context2, guildInfo, channelInfo, listener).show()
            }
        }
    }

    /**
     * Has no manager check of its own; it is reachable from deleteChannelBtn, which update shows
     * only for managers.
     */
    fun showDeleteChannelDialog() {
        val dialog = DialogBuilder.create(context2)
        dialog.setTitle(context2.resources.getString(R.string.delete_channel))
        dialog.setMessage(String.format(context2.resources.getString(R.string.delete_channel_tip),
            channelInfo.channelName))
        dialog.setPositiveClickListener(SettingDeleteClickListener(this))
        dialog.setNegativeClickListener(DismissClickListener.INSTANCE)
        dialog.show()
    }

    /**
     * Sends the name currently shown in the row as src_name; request codes 110 and 101 are matched
     * in onActivityResult, which writes the returned name back.
     */
    fun openModifyPage() {
        if (!isChannelManager) {
            return
        }
        when {
            isUserChnMode -> {
                startActivityForResult<ModifyPersonVoiceRoomActivity>(
                    110,
                    "src_name" to (findViewById<View>(R.id.channelNamePreference)
                            .findViewById<TextView>(R.id.txtValue).text.toString()))
            }
            else -> {
                startActivityForResult<ModifyChannelActivity>(
                    101,
                    "src_name" to (findViewById<View>(R.id.channelNamePreference)
                            .findViewById<TextView>(R.id.txtValue).text.toString()),
                    "guild_info" to guildInfo,
                    "channel_info" to channelInfo)
            }
        }
    }

    /**
     * On a press outside the focused EditText, hides the soft keyboard and clears focus, then
     * still dispatches the event normally so the tapped view gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText && !isTouchInside(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Pairs with the slide-in-up transition set in onCreate, so the screen leaves by sliding down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    /**
     * Results that are not RESULT_OK, or that carry no data, are ignored, so cancelling a child
     * screen leaves every pending value unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            101 -> {
                val newChannelName = data.getStringExtra("new_name")
                findViewById<View>(R.id.channelNamePreference).findViewById<TextView>(R.id.txtValue).text = newChannelName
                // A guild rename only changes the pending guildChannelModify copy, not
                // channelInfo.
                guildChannelModify.channelName = newChannelName
            }
            3003 -> {
                val colorValue = data.getStringExtra("extra.out.color")
                guildChannelModify.colorValue = colorValue
                setColorPreview(ChannelColorInfo.fromJson(colorValue))
            }
            REQUEST_CODE_LAUNCH_CHN_SETTING -> {
                // Defaults to 1 when the extra is missing, which updateTalkPermissionText shows as
                // the all string.
                channelInfo.allowedMessages = data.getIntExtra("EXTRA_CHN_TALK_PERMISSION_ID", 1)
                val roleIdList = data.getStringArrayListExtra("EXTRA_CAN_TALK_ROLE_LIST_ID")
                if (roleIdList != null) {
                    channelInfo.canTalkRoleList = roleIdList
                } else {
                    // A missing role list clears the existing one, so roles from before the change
                    // are not kept.
                    channelInfo.canTalkRoleList.clear()
                }
                updateTalkPermissionText()
            }
            110 -> {
                val newChannelName = data.getStringExtra("new_name")
                findViewById<View>(R.id.channelNamePreference).findViewById<TextView>(R.id.txtValue).text = newChannelName
                userChnInfo.channelName = newChannelName
            }
        }
    }

    /**
     * setupActionBar must run before bindSettingViews, because update, reached from
     * bindSettingViews, changes the right button that setupActionBar configures.
     */
    override fun onCreate() {
        super.onCreate()
        enableEventBus()
        setContentView(R.layout.activity_voice_setting)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        findViewById<View>(R.id.topBlank).setOnClickListener(ChannelDetailSettingCloseClickListener(this))
        setupActionBar()
        bindSettingViews()
    }

    /**
     * Closes the screen for any guild event whose id matches this guild's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildEvent) {
        if (event.guildId == guildInfo.guildId) {
            finish()
        }
    }

    /**
     * An empty name keeps the row's existing name, and a null list keeps its existing options; the
     * value is always overwritten.
     */
    private fun bindPreference(pre: TagPreference, name: String, value: String, list: List<String>?) {
        if (name.isNotEmpty()) {
            pre.name = name
        }
        pre.value = value
        if (list != null) {
            pre.setOptionList(list)
        }
    }

    /**
     * Returns an empty string for any mode other than the two known modes.
     */
    private fun getModeText(type: Int): String {
        when (type) {
            VoiceTogetherMode.PLAY_TOGETHER.mode -> return VoiceTogetherMode.PLAY_TOGETHER.desc
            VoiceTogetherMode.WATCH_TOGETHER.mode -> return VoiceTogetherMode.WATCH_TOGETHER.desc
        }
        return ""
    }

    /**
     * Only the true case in guild mode reveals the guild controls and starts the permission
     * request; false hides nothing in guild mode because those controls start hidden, but it still
     * hides the name arrow and the right button.
     */
    fun update(isChannelManager: Boolean) {
        logger.debug("update isChannelManager=($isChannelManager)")
        if (isChannelManager && !isUserChnMode) {
            findViewById<View>(R.id.passwordPreference).findViewById<ImageView>(R.id.arrow).setVisibleOrGone(true)
            // The password is copied only when its row is visible; otherwise pwd becomes null.
            guildChannelModify.pwd = if (findViewById<View>(R.id.passwordPreference).isVisibleOrGone) channelInfo.password else null

            findViewById<View>(R.id.colorPreference).findViewById<ImageView>(R.id.arrow).setVisibleOrGone(true)
            findViewById<View>(R.id.colorPreference).isEnabled = true
            findViewById<View>(R.id.topPreference).findViewById<ImageView>(R.id.arrow).setVisibleOrGone(true)
            findViewById<View>(R.id.guildCountPreference).findViewById<ImageView>(R.id.arrow).setVisibleOrGone(true)
            findViewById<View>(R.id.talkPermissionPreference).findViewById<ImageView>(R.id.arrow).setVisibleOrGone(true)
            findViewById<View>(R.id.deleteChannelBtn).setVisibleOrGone(channelInfo.channelId != guildInfo.systemChannelId)
            requestTalkPermission()
        }
        // Stored after the guild-only block, so the gated methods keep refusing until this line
        // runs.
        this.isChannelManager = isChannelManager
        findViewById<View>(R.id.channelNamePreference).findViewById<ImageView>(R.id.arrow).setVisibleOrGone(this.isChannelManager)
        contentView.findViewById<View>(R.id.actionBar).findViewById<View>(R.id.rightView).setVisibleOrGone(this.isChannelManager)
    }

    /**
     * Uses strict bounds, so a press exactly on an edge counts as outside. Example: a 200×50 view
     * at (10,100) contains (50,120) but not (10,120).
     */
    private fun isTouchInside(v: View, ev: MotionEvent): Boolean {
        if (ev.action != MotionEvent.ACTION_DOWN) {
            return false
        }

        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)

        val x = location[0]
        val y = location[1]
        val height = v.height
        val width = v.width

        return ev.x > x && ev.x < x + width && ev.y > y && ev.y < y + height
    }

    /**
     * Stores the new password and updates the row, masking any non-empty value.
     */
    fun onChannelPasswordModify(newPw: String) {
        findViewById<View>(R.id.passwordPreference).findViewById<TextView>(R.id.txtValue)
                .text = if (StringUtil.isNotEmpty(newPw)) "****" else "无密码"
        guildChannelModify.pwd = newPw
    }

    /**
     * With the default -1 it only redraws the stored limit; any other value is stored first.
     * Example: 0 or a negative value shows the no-limit text, and 8 shows "8".
     */
    fun resetUsrLimitUI(newLimit: Int = -1) {
        val limitText: String
        if (isUserChnMode) {
            if (newLimit == -1) {
                // The redraw path shows the no-limit text only for exactly 0, while the path that
                // stores a value uses a bound of zero or less.
                limitText = if (userChnInfo.channelLimit.toString().toInt() == 0)
                    getString(R.string.channel_no_user_limit)
                else
                    userChnInfo.channelLimit.toString()
            } else {
                userChnInfo.channelLimit = newLimit
                limitText = if (newLimit <= 0)
                    getString(R.string.channel_no_user_limit)
                else
                    userChnInfo.channelLimit.toString()
            }
            findViewById<View>(R.id.userCountPreference).findViewById<TextView>(R.id.txtValue).text = limitText
        } else {
            if (newLimit == -1) {
                // The guild path reads guildChannelModify, so it must run after bindSettingViews
                // assigns it.
                limitText = if (guildChannelModify.userLimit.toString().toInt() == 0)
                    getString(R.string.channel_no_user_limit)
                else
                    guildChannelModify.userLimit.toString()
            } else {
                guildChannelModify.userLimit = newLimit
                limitText = if (guildChannelModify.userLimit.toString().toInt() <= 0)
                    getString(R.string.channel_no_user_limit)
                else
                    guildChannelModify.userLimit.toString()
            }
            findViewById<View>(R.id.guildCountPreference).findViewById<TextView>(R.id.txtValue).text = limitText
        }
    }

    /**
     * Returns an empty string for any join policy other than OPEN and CLOSE.
     */
    private fun getPrivacyText(type: Int): String {
        when (type) {
            VoiceJoinPolicy.OPEN.mode -> return VoiceJoinPolicy.OPEN.desc
            VoiceJoinPolicy.CLOSE.mode -> return VoiceJoinPolicy.CLOSE.desc
        }
        return ""
    }

    /**
     * Manager-only; updates both the visible switch and the pending isTop flag.
     */
    fun requestModifyTopping(top: Boolean) {
        if (!isChannelManager) {
            return
        }
        contentView.findViewById<View>(R.id.topPreference).findViewById<CheckBox>(R.id.switchValue).isChecked = top
        guildChannelModify.isTop = top
    }

    private fun setColorPreview(colorInfo: ChannelColorInfo?) {
        // A null color falls back to ChannelColorInfo.DEFAULT, so the preview is always drawn.
        val color = colorInfo ?: ChannelColorInfo.DEFAULT
        findViewById<View>(R.id.colorPreference).findViewById<ImageView>(R.id.imgValue).background =
                color.toDrawable(6f)
    }

    companion object {
        /**
         * Request codes for the two launch helpers; REQUEST_CODE_LAUNCH_CHN_SETTING is also
         * matched in this activity's own onActivityResult.
         */
        const val REQUEST_CODE_LAUNCH_CHN_SETTING = 10000
        const val REQUEST_CODE_LAUNCH_USER_CHN_SETTING = 10001
        const val KEY_CHANNEL_PASSWORD = "channel_password"
        const val KEY_CHANNEL_NAME = "channel_name"
        const val KEY_USER_CHANNEL_NAME = "user_channel_name"
        @JvmField val logger = LogUtil.Logger("ChannelSettingActivity")
        /**
         * Companion-level, so every instance of the activity shares it; resetGameConfigs clears it
         * on each personal-channel bind.
         */
        @JvmField internal var selectedGameCfgInfo = GameConfigSelection()
        private var toLaunchUserChn = false

        /**
         * Starts the guild-channel form with channel_mode set to false.
         */
        fun launch(activity: Activity, guildInfo: GuildInfo, channelInfo: ChannelInfo) {
            activity.startActivityForResult<ChannelDetailSettingActivity>(
                REQUEST_CODE_LAUNCH_CHN_SETTING,
                "guild_info" to guildInfo,
                "channel_info" to channelInfo,
                "channel_mode" to false)
        }

        /**
         * Starts the personal-channel form with channel_mode set to true, storing toLaunchUserChn
         * in the companion before the launch.
         */
        fun launch(activity: Activity, chnInfo: UserVoiceChannelInfo, toLaunchUserChn: Boolean) {
            this.toLaunchUserChn = toLaunchUserChn
            activity.startActivityForResult<ChannelDetailSettingActivity>(
                REQUEST_CODE_LAUNCH_USER_CHN_SETTING,
                "user_channel_info" to chnInfo,
                "channel_mode" to true)
        }
    }


}
