/*
 * Lets the user pick a guild to add a bot to, then returns the bot and guild id to the caller.
 * onCreate reads the bot from the intent, builds the action bar and the list, then loads from the
 * server the guilds where this bot has permission. GuildListAdapter holds the single selected row,
 * and the listener classes wire the action bar buttons and row clicks. onSelectGuild either opens
 * BotSetPushChannelActivity for a push bot, whose OK result comes back through onActivityResult,
 * or adds the bot directly. Both paths end in onAddBot, which sets RESULT_OK and finishes.
 */
package com.tencent.wetalk.bot

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.appbase.SimpleListAdapter
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetGuildListWithBotPermissionReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildInfoExtend
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.widget.LoadingPage
import kotlinx.android.synthetic.main.activity_add_bot_to_room.*
import kotlinx.android.synthetic.main.item_guild_to_add_bot.view.*
import org.jetbrains.anko.startActivityForResult

class AddBotToRoomActivity : ActionBarBaseActivity() {
    companion object {
        const val EXTRA_BOT_INFO = "bot_info"

        const val RESULT_BOT_INFO = "RESULT_BOT_INFO"
        const val RESULT_GUILD_ID = "RESULT_GUILD_ID"
    }

    /**
     * Assigned in loadBotInfoFromIntent, which onCreate runs before setupViews and the guild
     * request, both of which read it.
     */
    private lateinit var botInfo: BotInfo

    private val roomListAdapter by lazy { GuildListAdapter() }

    private val commitActionBarItem by lazy { ActionBarTextButton() }

    /**
     * Created on first use; the retry handler is installed once here, so it is in place before any
     * error can be shown.
     */
    private val loadingPage: LoadingPage by lazy {
        LoadingPage(context).apply {
            setRetryHandler(LoadingPageRetryListener(this@AddBotToRoomActivity))
        }
    }

    /**
     * onActivityResult reads the push-channel screen's result with these same two keys, so both
     * paths hand the caller the same extras.
     */
    private fun onAddBot(botInfo: BotInfo, guildId: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_BOT_INFO, botInfo).putExtra(RESULT_GUILD_ID, guildId))
        finish()
    }

    inner class GuildListAdapter : SimpleListAdapter<GuildInfoExtend>(this@AddBotToRoomActivity, R.layout.item_guild_to_add_bot) {

        /**
         * -1 means no row is selected; it is the only value getSelectedItem treats as empty.
         */
        private var selectedPosition = -1

        override fun onBindItem(holder: SimpleViewHolder, position: Int) {
            super.onBindItem(holder, position)

            val item = getItem(position)
            // Any nonzero botJoined counts as joined. A joined row shows the added sign and never
            // the check mark, even when its position is the selected one.
            val botJoined = item.botJoined != 0
            with(holder.itemView) {
                guildName.text = item.guildName
                checkedView.setVisibleOrGone(!botJoined && isPositionSelected(position))
                addedSign.setVisibleOrGone(botJoined)
            }
        }

        fun getSelectedItem(): GuildInfoExtend? {
            return selectedPosition.takeIf { it != -1 }?.let {
                getItem(it)
            }
        }

        fun isBotJoined(position: Int): Boolean {
            return getItem(position).botJoined != 0
        }

        fun isPositionSelected(position: Int): Boolean {
            return position == selectedPosition
        }

        /**
         * refreshItems rebinds every row, so the check mark on the previously selected row is
         * cleared as well.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            refreshItems()
        }
    }

    private fun loadBotInfoFromIntent() {
        botInfo = intent.getParcelableExtra(EXTRA_BOT_INFO)
    }

    private fun setupViews() {
        actionBarView.apply {
            setBackButtonVisible(false)
            addItem(ActionBarTextButton(getString(R.string.cancel)).apply {
                setOnClickListener(AddBotCancelListener(this@AddBotToRoomActivity))
            })

            commitActionBarItem.apply {
                // A push bot still needs a channel chosen on another screen, so its button reads
                // "next step" rather than "finish". It starts disabled.
                setText(getString(if (botInfo.isPushBot()) R.string.next_step else R.string.finish))
                setButtonEnabled(false)
                setOnClickListener(GuildSelectClickListener(this@AddBotToRoomActivity))
            }

            addRightItem(commitActionBarItem)
        }

        roomList.apply {
            adapter = roomListAdapter.apply {
                setOnItemClickListener(AddBotItemClickListener(this, this@AddBotToRoomActivity))
            }
        }
    }

    /**
     * Slides the page down on close, the reverse of the slide-up entry set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed child result is ignored, so this screen stays open for another
        // choice.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 10000 is the request code used in onSelectGuild. The result is forwarded only when
            // both the bot and the guild id extras are present.
            10000 -> {
                data?.let {
                    it.getParcelableExtra<BotInfo>(RESULT_BOT_INFO)?.let { botInfo ->
                        it.getStringExtra(RESULT_GUILD_ID)?.let { guildId ->
                            onAddBot(botInfo, guildId)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_add_bot_to_room)
        setTitle(R.string.add_bot_title)
        // Order matters: the bot must be loaded before setupViews picks the button text and before
        // the request uses botInfo.botId.
        loadBotInfoFromIntent()
        setupViews()
        requestGuildListWithPermission()
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
    }

    private fun onSelectGuild(guildInfo: GuildInfo) {
        if (botInfo.isPushBot()) {
            startActivityForResult<BotSetPushChannelActivity>(
                    10000,
                    "EXTRA_GUILD_ID" to guildInfo.guildId,
                    "EXTRA_BOT_INFO" to botInfo,
                    "EXTRA_PUSH_CHANNEL_ID" to guildInfo.systemChannelId)
        } else {
            // hideProgress comes after the with block, so it runs on success and on failure alike.
            // On success onAddBot has already called finish by then.
            launch {
                showProgress()
                with(BotInfoRepository.addGuildBot(botInfo, guildInfo.guildId)) {
                    onSuccess {
                        onAddBot(it.body, guildInfo.guildId)
                    }
                    onFailure {
                        AlertHelper.show(ErrorViewHelper.resolveMessage(this@AddBotToRoomActivity, it.error))
                    }
                }
                hideProgress()
            }
        }
    }

    private fun requestGuildListWithPermission() {
        launch {
            // The loading page covers the content. It is detached only on success; on failure it
            // stays attached and shows the error with its retry handler.
            loadingPage.attachTo(contentView as ViewGroup)
            loadingPage.showLoading()

            with(getWeTalkService().getGuildListWithBotPermission(GetGuildListWithBotPermissionReq(botInfo.botId)).await()) {
                onSuccess {
                    showRoomList(it.body.dataList)
                    loadingPage.detach()
                }
                onFailure {
                    loadingPage.showError(it.error)
                }
            }
        }
    }

    /**
     * The items are set before the branch. A null or empty list hides the list and shows the "no
     * room to add" tip instead.
     */
    private fun showRoomList(list: List<GuildInfoExtend>?) {
        roomListAdapter.setItems(list)
        if (list.isNullOrEmpty()) {
            tipsView.apply {
                setVisibleOrGone(true)
                text = getString(R.string.no_room_to_add)
            }
            roomList.setVisibleOrGone(false)
        } else {
            tipsView.setVisibleOrGone(false)
            roomList.setVisibleOrGone(true)
        }
    }
}
