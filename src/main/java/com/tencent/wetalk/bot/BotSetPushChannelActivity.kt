/*
 * Lets the user pick which text channel of a guild a bot pushes to. The guild id, bot and current
 * push channel id come from the launching Intent. onCreate builds the action bar and list, then
 * queryChannelList loads the guild's channels. It passes the filtered ones to
 * BotSetPushChannelAdapter and preselects the current push channel. commit chooses one of two
 * BotDiscoveryModel requests depending on isPushChannelChanged. Each listener object is built with
 * this activity, so commit, showChannelList, showErrorState, setResultData and the other
 * non-private members are reachable from them.
 */
package com.tencent.wetalk.bot

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.tencent.gpframework.error.BaseErrorException
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.ChannelInfoRepo
import kotlinx.android.synthetic.main.activity_bot_set_push_channel.*

class BotSetPushChannelActivity : ActionBarBaseActivity() {
  companion object {

    const val EXTRA_GUILD_ID = "EXTRA_GUILD_ID"
    const val EXTRA_BOT_INFO = "EXTRA_BOT_INFO"
    const val EXTRA_PUSH_CHANNEL_ID = "EXTRA_PUSH_CHANNEL_ID"

    const val RESULT_GUILD_ID = "RESULT_GUILD_ID"
    const val RESULT_BOT_INFO = "RESULT_BOT_INFO"
  }

  // Read from the launching Intent on first access; the same value is sent with every channel
  // query and push-channel request.
  internal val guildId by lazy {
    intent.getStringExtra(EXTRA_GUILD_ID)
  }

  internal val botInfo by lazy {
    intent.getParcelableExtra<BotInfo>(EXTRA_BOT_INFO)
  }

  // The caller's current push channel id, or null when the extra is absent; it both preselects a
  // list row and drives isPushChannelChanged.
  private val pushChannelId: String? by lazy {
    intent.getStringExtra(EXTRA_PUSH_CHANNEL_ID)
  }

  // Created on first use with a non-null context asserted; the item listener receives both the
  // adapter and this activity.
  val listAdapter: BotSetPushChannelAdapter by lazy {
    BotSetPushChannelAdapter(getContext()!!).also {
      it.setListener(BotPushChannelItemListener(it, this))
    }
  }

  private val botDiscoveryModel by lazy {
    BotDiscoveryModel(this)
  }

  val commitActionBarItem by lazy {
    ActionBarTextButton()
  }

  // Created on the first setResultData call and reused afterwards, so later calls overwrite the
  // same two extras.
  private lateinit var resultIntent: Intent

  // A changed push channel goes through requestAddBotAsync. Otherwise only the push channel id is updated
  // through setBotPushChannel.
  fun commit(info: ChannelInfo) {
    if (isPushChannelChanged()) {
      commitBotPushChannel(info)
    } else {
      commitPushChannelById(info)
    }
  }

  private fun commitBotPushChannel(info: ChannelInfo) {
    showProgress()
    // Sends the whole BotInfo with the new channel id; the listener also keeps the chosen
    // ChannelInfo.
    botDiscoveryModel.requestAddBotAsync(guildId, botInfo, info.channelId, PushChannelUpdateListener(this, info))
  }

  private fun commitPushChannelById(info: ChannelInfo) {
    showProgress()
    val channelId = info.channelId
    botDiscoveryModel.setBotPushChannel(guildId, botInfo.botId, info.channelId, ModifyPushChannelListener(this, channelId))
  }

  private fun setupViews() {
    channelList.layoutManager = LinearLayoutManager(this)
    channelList.adapter = listAdapter
    errorGroup.setOnClickListener(ErrorGroupClickListener(this))

    // The back button is hidden, so the left Cancel item takes its place.
    val actionBarView = getActionBarView().apply {
      setBackButtonVisible(false)
    }
    actionBarView.addLeftItem(ActionBarTextButton(getString(R.string.cancel)).apply {
      setOnClickListener(BotPushChannelCancelListener(this@BotSetPushChannelActivity))
    })
    commitActionBarItem.apply {
      setText(getString(R.string.finish))
      // Starts disabled; showChannelList enables it only when a row is preselected.
      setButtonEnabled(false)
      setOnClickListener(BotSetPushChannelClickListener(this@BotSetPushChannelActivity))
    }
    actionBarView.addRightItem(commitActionBarItem)
    // The hint is shown only on the changed-channel path, using the same test that commit uses.
    hint.setVisibleOrGone(isPushChannelChanged())
  }

  private fun isPushChannelChanged(): Boolean {
    // True when the caller passed no push channel id, or one that differs from the bot's own. For
    // example, extra "A" with botInfo.pushChannelId "A" gives false, so commit takes the
    // setBotPushChannel path.
    return pushChannelId == null || pushChannelId != this.botInfo.pushChannelId
  }

  fun queryChannelList() {
    showProgress()
    CoroutineUtils.launch(this) {
      runCatching {
        ChannelInfoRepo.queryChannelList(guildId)
      }.onSuccess { result ->
        hideProgress()
        // The list is the first part of the result's second element. When it is null or empty,
        // progress is hidden and neither the list nor the error view changes.
        val list = result.second.first
        if (!list.isNullOrEmpty()) {
          // only text channels without a password can receive pushes
          showChannelList(list.mapNotNull { it.value }.filter { channelInfo -> !channelInfo.isVoiceChannel() && TextUtils.isEmpty(channelInfo.password) })
        }
      }.onFailure { t ->
        hideProgress()
        // Only a BaseErrorException carrying code -10100 passes true to showErrorState; every
        // other failure passes false.
        var state = false
        if (t is BaseErrorException) {
          state = t.error.code == -10100
        }
        showErrorState(state)
      }
    }
  }

  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
  }

  override fun onCreate() {
    super.onCreate()

    setContentView(R.layout.activity_bot_set_push_channel)
    setTitle(R.string.assigned_push_channel)
    setupViews()
    queryChannelList()
    // Slides in from the bottom; finish pairs this with a slide-down exit.
    overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
  }

  internal fun showChannelList(list: List<ChannelInfo>) {
    errorGroup.setVisibleOrGone(false)
    channelList.setVisibleOrGone(true)
    listAdapter.setChannels(list)
    // Preselects the caller's push channel. The finish button stays disabled unless that id
    // matches one of the filtered channels.
    listAdapter.setSelectedChannelId(pushChannelId)
    commitActionBarItem.setButtonEnabled(listAdapter.getSelectedChannel() != null)
  }

  internal fun showErrorState(isGroupDismiss: Boolean) {
    ErrorViewHelper.showErrorState(isGroupDismiss, contentView)
    errorLayout.setVisibleOrGone(true)
    channelList.setVisibleOrGone(false)
  }

  internal fun setResultData(info: BotInfo?) {
    if (!::resultIntent.isInitialized) {
      resultIntent = Intent()
    }
    resultIntent.putExtra(BotSetPushChannelActivity.RESULT_BOT_INFO, info)
        .putExtra(BotSetPushChannelActivity.RESULT_GUILD_ID, guildId)
    // Sets RESULT_OK only when getActivity() returns non-null; Android delivers the result when
    // the activity finishes.
    getActivity()?.setResult(Activity.RESULT_OK, resultIntent)
  }
}
