/*
 * Shows a bot's profile (avatar, name, author, joined-guild count, brief, topics, push channel)
 * and lets the user add the bot to the current guild or another room, or remove it from the guild.
 * Intent extras seed botInfo, guildInfo and botAdded, then repository LiveData is observed through
 * BotInfoObserver and BotAdminObserver. The two flags botAdded and canManageBot both drive
 * updateAddButtons, which switches the buttons and the title-bar setting menu, and clears the push
 * channel whenever the bot is not added. Results from child screens (request codes 10000 to 10002)
 * come back through addBotToGuild or setPushChannel.
 */
package com.tencent.wetalk.bot

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertBuilder
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.CommonIconActionBarItem
import com.tencent.wetalk.core.coroutines.launchUI
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.view.TopicTagViewAdapter
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import kotlinx.android.synthetic.main.activity_bot_info.*
import org.jetbrains.anko.startActivityForResult
import unnamed.NumberFormatter
import kotlin.properties.Delegates

class BotInfoActivity : ActionBarBaseActivity() {
    private lateinit var botInfo: BotInfo
    /**
     * Null when the intent carries no guild, which makes guildId null and turns the
     * guild-dependent actions below into no-ops or skipped steps.
     */
    private var guildInfo: GuildInfo? = null
    /**
     * Changed only through setBotAdded so that a real change always refreshes the buttons. Its
     * initial false also serves as the default for the intent extra.
     */
    private var botAdded = false
    private var canManageBot = false

    // Switching the observed channel data follows every assignment
    private var pushChannelInfo: LiveData<ChannelInfo>? by Delegates.observable<LiveData<ChannelInfo>?>(null) { _, oldValue, newValue ->
        oldValue?.removeObservers(this)
        // Assigning null only detaches the previous source, so pushChannelName keeps its last text
        // until a new source emits.
        newValue?.observe(this, Observer { pushChannelName.text = it?.channelName })
    }
    /**
     * A single lazily built item, so removeSettingMenu and addSettingMenu always act on the same
     * instance.
     */
    private val settingMenu: CommonIconActionBarItem by lazy {
        CommonIconActionBarItem(R.drawable.ic_more_white).apply {
            setOnClickListener(BotSettingMenuClickListener(this@BotInfoActivity))
        }
    }

    companion object {
        const val EXTRA_BOT_INFO = "bot_info"
        const val EXTRA_GUILD_INFO = "guild_info"
        const val EXTRA_BOT_ADDED = "bot_added"
    }

    internal val guildId: String?
        get() = guildInfo?.guildId

    /**
     * Order matters: readIntentExtras must run before initViews, because initViews reads the
     * lateinit botInfo. loadBotDetail depends on botAdded already being read.
     */
    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_bot_info)
        setTitle(R.string.bot_info_title)
        readIntentExtras()
        initViews()
        loadBotDetail()
        observeGuildBot()
    }

    private fun removeSettingMenu() {
        getTitleBar().removeItem(settingMenu)
    }

    private fun addSettingMenu() {
        // Removing first keeps repeated calls from adding the same item to the title bar twice.
        removeSettingMenu()

        getTitleBar().addItem(settingMenu)
    }

    private fun readIntentExtras() {
        botInfo = intent.getParcelableExtra(EXTRA_BOT_INFO)
        guildInfo = intent.getParcelableExtra(EXTRA_GUILD_INFO)
        // This refreshes the buttons only when the extra is true, because false equals the current
        // value.
        setBotAdded(intent.getBooleanExtra(EXTRA_BOT_ADDED, botAdded))
    }

    private fun initViews() {
        setBotInfo(botInfo)

        setPushChannel.apply {
            setOnClickListener(BotSettingsClickListener(this@BotInfoActivity))
        }
        addBotToCurrentRoom.apply {
            setOnClickListener(BotInfoPrimaryClickListener(this@BotInfoActivity))
        }
        addBotToOtherRoom.apply {
            setOnClickListener(BotInfoSecondaryClickListener(this@BotInfoActivity))
        }

        // Called unconditionally to cover the case where setBotAdded skipped its refresh because
        // the extra was false.
        updateAddButtons()
    }

    private fun loadBotDetail() {
        // The guild is passed only for a bot already in it. Otherwise the detail is requested
        // without guild context.
        val guildId = if (botAdded) this@BotInfoActivity.guildId else null
        BotInfoRepository.observeBotInfo(botInfo.botId, guildId, botInfo)
                .observe(this@BotInfoActivity, BotInfoObserver(this))
    }

    private fun observeGuildBot() {
        // Skipped entirely without a guild. userId must be non-null here or the call throws.
        guildId?.let { guildId ->
            GuildMemberInfoRepo.loadData(GuildMemberInfoRepo.buildKey(guildId, userId!!), true)
                    .observe(this, BotAdminObserver(this))
        }
    }

    private fun setBotAdded(added: Boolean) {
        // Guarding on a real change avoids redundant button and menu updates.
        if (botAdded != added) {
            botAdded = added
            updateAddButtons()
        }
    }

    /**
     * 用于控制添加机器人到当前和其他店铺按钮的显示
     */
    private fun setCanManageBot(canManage: Boolean) {
        if (canManageBot != canManage) {
            canManageBot = canManage
            updateAddButtons()
        }
    }

    internal fun onAddBotClicked() {
        // Does nothing when the screen has no guild.
        val guildId = guildId ?: return

        when {
            // Push bots go through the channel picker (request 10000) before being added. Other
            // bots are added directly.
            botInfo.isPushBot -> openSetPushChannel()
            else -> addCommonBot(guildId)
        }
    }

    internal fun openAddBotToRoom() {
        // The chosen room comes back as request 10002 in onActivityResult.
        startActivityForResult<AddBotToRoomActivity>(10002, EXTRA_BOT_INFO to botInfo)
    }

    private fun openSetPushChannel() {
        // Reached only from onAddBotClicked after guildId was checked, so guildInfo is non-null
        // here.
        startActivityForResult<BotSetPushChannelActivity>(10000,
                "EXTRA_GUILD_ID" to guildId!!,
                "EXTRA_BOT_INFO" to botInfo,
                "EXTRA_PUSH_CHANNEL_ID" to guildInfo!!.systemChannelId
        )
    }

    internal fun removeGuildBot() {
        launchUI {
            // Progress is hidden after either outcome, because hideProgress follows the whole
            // result handling.
            showProgress()

            BotInfoRepository.removeGuildBot(botInfo.botId, guildId!!).apply {
                onSuccess { removeBotFromGuild(it.body) }
                onFailure {
                    AlertHelper.showToast(ErrorViewHelper.resolveMessage(this@BotInfoActivity,
                            it.error))
                }
            }

            hideProgress()
        }
    }

    private fun removeBotFromGuild(botInfo: BotInfo) {
        // The response body replaces the shown info. setBotAdded(false) then also clears the push
        // channel through updateAddButtons.
        setBotInfo(botInfo)
        setBotAdded(false)
    }

    private fun addCommonBot(guildId: String) {
        launchUI {
            showProgress()

            BotInfoRepository.addGuildBot(botInfo, guildId).apply {
                onSuccess { addBotToGuild(it.body, guildId) }
                onFailure { AlertHelper.showToast(ErrorViewHelper.resolveMessage(this@BotInfoActivity, it.error)) }
            }

            hideProgress()
        }
    }

    private fun addBotToGuild(botInfo: BotInfo, guildId: String) {
        AlertHelper.showToast(getString(R.string.bot_add_success))

        // For this screen's guild the returned info is adopted whole. For another guild only the
        // count is copied, so this screen's other fields stay as they are. For example, a count of
        // 3 followed by a returned 4 shows 4.
        if (guildId == this.guildId) {
            setBotInfo(botInfo)

            setBotAdded(true)
        } else {
            this.botInfo.joinedGuildNum = botInfo.joinedGuildNum
            setBotInfo(this.botInfo)
        }
    }

    internal fun showSettingSheet() {
        // Removal takes two steps: the sheet item opens a confirm dialog, and only its positive
        // button calls removeGuildBot.
        val removeItem = ActionSheetDialog.TextItem(
                R.string.remove_from_guild,
                onSelect = { _, _ ->
                    AlertBuilder.create(this@BotInfoActivity).apply {
                        setTitle(getString(R.string.remove_bot_alert_title))
                        setMessage(getString(R.string.remove_bot_alert_message, botInfo.botName))
                        setPositiveListener(
                                { dialog, _ ->
                                    removeGuildBot()
                                    dialog.dismiss()
                                }
                        )
                        setNegativeListener({ dialog, _ -> dialog.dismiss() })
                        show()
                    }
                }
        ).apply {
            setTextColor(ContextCompat.getColor(this@BotInfoActivity, R.color.action_sheet_warning))
        }
        ActionSheetDialog.create(listOf(removeItem)).show(supportFragmentManager, "bot_setting")
    }

    private fun setBotInfo(botInfo: BotInfo) {
        // Also called with this.botInfo itself just to re-render after a field change.
        this.botInfo = botInfo

        ImageLoader.with(this).load(botInfo.headUrl).apply {
            fallback(R.drawable.default_bot_avatar)
            circleCrop()
            skipCache(true, false)
        }.intoView(botAvatar)

        botName.text = botInfo.botName
        botCreator.text = getString(R.string.bot_author_format, botInfo.authorName)

        // A count of zero or less hides the line.
        if (botInfo.joinedGuildNum > 0) {
            botJoinedRoom.setVisibleOrGone(true)
            botJoinedRoom.text = getString(R.string.bot_join_room_count_format, NumberFormatter.format(botInfo.joinedGuildNum))
        } else {
            botJoinedRoom.setVisibleOrGone(false)
        }

        botBriefLayout.setVisibleOrGone(botInfo.botBrief.isNotBlank())
        botBrief.text = botInfo.botBrief

        // A null or empty list hides the layout. The adapter is replaced only when there are
        // topics, so an old adapter can remain behind the hidden layout.
        botTopicsLayout.setVisibleOrGone(!botInfo.topicInfoList.isNullOrEmpty())
        botInfo.topicInfoList?.takeIf { it.isNotEmpty() }?.run {
            val topics = map { it.topicName }
            botTopics.setAdapter(TopicTagViewAdapter.create(this@BotInfoActivity, topics))
        }

        // This also writes pushChannelId back into botInfo.
        setPushChannel(botInfo.pushChannelId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // The push-channel picker completed an add to this screen's guild.
            10000 -> data?.run {
                getParcelableExtra<BotInfo>("RESULT_BOT_INFO")?.apply {
                    addBotToGuild(this, this@BotInfoActivity.guildId!!)
                }
            }

            // Only the push channel changes here. The added state is left untouched.
            10001 -> data?.run {
                getParcelableExtra<BotInfo>("RESULT_BOT_INFO")?.run {
                    setPushChannel(this.pushChannelId)
                }
            }

            10002 -> data?.run {
                getParcelableExtra<BotInfo>("RESULT_BOT_INFO")?.run {
                    // The room chosen in the other screen decides whether addBotToGuild adopts the
                    // info or copies only the count.
                    val guildId = getStringExtra("RESULT_GUILD_ID")
                    addBotToGuild(this, guildId)
                }
            }
        }
    }

    private fun setPushChannel(channelId: String?) {
        botInfo.pushChannelId = channelId

        val channelInfo = pushChannelInfo?.value
        // A new source is loaded only when the observed channel differs. If the current source has
        // not emitted yet, its value is null and a non-null id reloads it. A null id sets the
        // source to null, which drops the observer.
        if (channelInfo?.channelId != channelId) {
            val newData = channelId?.run {
                // A non-null channel id needs a guild, or guildId!! throws.
                ChannelInfoRepo.loadData(ChannelInfoRepo.buildChannelKey(this@BotInfoActivity.guildId!!, channelId), true)
            }
            pushChannelInfo = newData
        }

        // Blank or null ids hide the row.
        pushChannelLayout.setVisibleOrGone(channelId?.isNotBlank() == true)
    }

    private fun updateAddButtons() {
        // canManage and added: only "other room" plus the menu. canManage and not added: only
        // "current room". Cannot manage: only "other room" and no menu. INVISIBLE keeps each
        // button's layout space.
        when {
            canManageBot -> {
                when {
                    botAdded -> {
                        addBotToCurrentRoom.visibility = View.INVISIBLE
                        addBotToOtherRoom.visibility = View.VISIBLE
                        addSettingMenu()
                    }
                    else -> {
                        addBotToCurrentRoom.visibility = View.VISIBLE
                        addBotToOtherRoom.visibility = View.INVISIBLE
                        removeSettingMenu()
                    }
                }

                // The arrow marks the push channel row as editable only for managers.
                pushChannelName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right, 0)
            }
            else -> {
                removeSettingMenu()
                addBotToCurrentRoom.visibility = View.INVISIBLE
                addBotToOtherRoom.visibility = View.VISIBLE

                pushChannelName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        // A bot outside the guild has no push channel, so both the row and botInfo.pushChannelId
        // are cleared.
        if (!botAdded) {
            setPushChannel(null)
        }
    }
}
