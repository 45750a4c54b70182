/*
 * Runs a gang-up matching screen for one guild. On creation it fetches match info and turns it
 * into option rows keyed by GameKey for GangUpGameElementAdapter. The user can then change match
 * type, mode and map, and start a match, join voice, or open the create-voice fragment. Each row
 * keeps an id in selectedArea and a display name in selectedGame, and the request methods read
 * mode and map from listAdapter.gameElementMap. getGangUpMatchInfoResp is set only after the info
 * request succeeds, so refreshGameInfo, the mode picker and startCreateVoiceFragment depend on it.
 * Type, mode and voice choices go into "preference_gang_up" and are restored on the next refresh.
 */
package com.tencent.wetalk.gangup

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.extension.enableEventBus
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.GetGangUpMatchInfoReq
import com.tencent.wetalk.httpservice.GetGangUpMatchInfoResp
import com.tencent.wetalk.httpservice.JoinGangUpVoiceReq
import com.tencent.wetalk.httpservice.StartGangUpMatchReq
import com.tencent.wetalk.httpservice.StartGangUpMatchResp
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.main.PermissionChecks
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.chat.plugin.BasePluginMainActivity
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class GangUpMainActivity : BasePluginMainActivity() {
    companion object {
        /**
         * Puts the guild id under "extra.guild.id", the same key guildId reads back.
         */
        fun start(context: Context, guildId: String) {
            context.startActivity<GangUpMainActivity>(
                    "extra.guild.id" to guildId
            )
        }
    }

    val guildId: String by lazy { intent.getStringExtra("extra.guild.id") }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    val listAdapter: GangUpGameElementAdapter by lazy {
        GangUpGameElementAdapter(this).apply {
            // Click handling branches on the row's GameKey; any other type is ignored.
            onItemClickListener = { position, itemData, type ->
                if (type == GameKey.MAP) {
                    this.gameElementMap.also {
                        // getValue throws if MAP_MODE is absent, so this relies on refreshGameInfo
                        // having filled the map. The mode id goes as an Int and the current map id
                        // falls back to "0" when the clicked row has no data.
                        replaceContentFragment(GangUpMapSelectFragment.newInstance(it.getValue(GameKey.MAP_MODE.key).selectedArea.toInt(), it.getValue(GameKey.MAP_MODE.key).selectedGame, itemData?.selectedArea ?: "0"),
                                R.anim.activity_slide_in_up, R.anim.activity_no_animation)
                    }
                } else if (type == GameKey.MAP_MODE) {
                    val options = getItem(position)
                    // Reading the lateinit response before requestGangUpInfo succeeds throws. The
                    // picker opens only for a non-empty match list, with the current mode name
                    // preselected.
                    getGangUpMatchInfoResp.matchInfoList?.takeIf { it.isNotEmpty() }?.also { list ->
                        showModePickerView(list.map { it.gameModeName }, options!!.selectedGame)
                    }
                } else if (type == GameKey.GANG_UP_TYPE) {
                    val options = getItem(position)
                    // Builds one action-sheet item per matchTypeOptions triple: first is the id,
                    // second and third are string resources.
                    val dataList = GangUpOptions.matchTypeOptions.map { triple ->
                        MatchTypeItem(getString(triple.second), getString(triple.third)) { _, index ->
                            val data = GangUpOptions.matchTypeOptions[index]
                            updateValue(GameKey.GANG_UP_TYPE.key, getString(data.second), data.first)
                            // Shows the voice checkbox unless the picked type is the first option,
                            // the same rule refreshGameInfo applies.
                            contentView.findViewById<CheckBox>(R.id.checkedView).setVisibleOrGone(data.first != GangUpOptions.matchTypeOptions[0].first)
                        }.apply {
                            // setItemEnabled gets true only for the triple whose id equals the
                            // row's current selectedArea.
                            setItemEnabled(options!!.selectedArea == triple.first)
                        }
                    }

                    ActionSheetDialog.build(dataList)
                            .show(supportFragmentManager, "gu_mode")
                }
            }
            onValueChangeListener = { _, newInfo, type ->
                if (type == GameKey.MAP_MODE) {
                    // A mode change resets the map row to "all". The new mode is matched by
                    // comparing gameMode as a string, so selectedArea "3" matches gameMode 3, and
                    // no match gives "0".
                    val allMapId = getGangUpMatchInfoResp.matchInfoList?.firstOrNull { it.gameMode.toString() == newInfo.selectedArea }?.allMapId ?: "0"
                    updateValue(GameKey.MAP.key, getString(R.string.gang_up_all), allMapId)
                }
            }
        }
    }
    /**
     * The builder only runs on first access from showModePickerView. By then pickerListener,
     * declared below, has already been set during construction.
     */
    val modePickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(context, pickerListener).apply {
            setDecorView(activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content))
            setLineSpacingMultiplier(2.5.toFloat())
            setTextColorCenter(resources.getColor(R.color.C9))
            setContentTextSize(20)
            setTextColorOut(resources.getColor(R.color.C2))
            setDividerColor(resources.getColor(R.color.C8))
            setSelectOptions(0)
            // Uses a custom layout whose finish button is bound through FinishButtonBinder.
            setLayoutRes(R.layout.view_picker_option, FinishButtonBinder(this@GangUpMainActivity))
        }.build()
    }
    private val pickerListener: OnOptionsSelectListener = MatchInfoItemClickListener(this@GangUpMainActivity)
    /**
     * Looks up the preferences store again on every access.
     */
    val gangUpPrefs get() = AppCore.getStorage().getPreferences("preference_gang_up")

    internal lateinit var getGangUpMatchInfoResp: GetGangUpMatchInfoResp

    /**
     * Shows progress and sends the current mode and map selection in a coroutine. Either outcome
     * hides progress.
     */
    fun requestStartGameMatch(isJoinLego: Boolean) {
        showProgress()
        launch {
            val modeMap = listAdapter.gameElementMap
            // The request uses the map id and name currently selected in the adapter.
            val mapId: String = modeMap.getValue(GameKey.MAP.key).selectedArea
            val mapName = modeMap.getValue(GameKey.MAP.key).selectedGame

            // The mode id must be numeric, and it is only set to one when match info had at least
            // one entry.
            val gameMode = modeMap.getValue(GameKey.MAP_MODE.key).selectedArea.toInt()
            val result = weTalkService.startGangUpMatchRequest(StartGangUpMatchReq(guildId, gameMode, mapId, mapName, isJoinLego)).awaitWrapped()
            result.onSuccess {
                hideProgress()
                // Copies the requested mode into the response, because doGameMatchSuccess saves
                // resp.gameMode to preferences.
                it.body.gameMode = gameMode
                doGameMatchSuccess(it.body, isJoinLego)
            }
            result.onFailure {
                hideProgress()
                AlertHelper.show(ErrorViewHelper.describeError(it.error.toBaseError()))
            }
        }
    }

    /**
     * Saves type 1, which refreshGameInfo later uses as the index into matchTypeOptions, along
     * with the mode and the voice flag.
     */
    private fun doGameMatchSuccess(resp: StartGangUpMatchResp, isJoinLego: Boolean) {
        gangUpPrefs.putInt("pre_key_type", 1)
        gangUpPrefs.putInt("pre_key_mode", resp.gameMode)
        gangUpPrefs.putBoolean("pre_key_voice", isJoinLego)
        if (isJoinLego) {
            // With voice on, it enters the returned guild channel. Otherwise it opens redirectUrl
            // and alerts when openUrl returns false. Either way the activity then finishes.
            GuildInfoRepo.postEnterGuild(resp.guildInfo!!, resp.channelId)
        } else if (!GangUpLauncher.openUrl(this, resp.redirectUrl)) {
            AlertHelper.show(getString(R.string.should_install_lego_first))
        }
        finish()
    }

    /**
     * Rebuilds all six rows from the response and saved preferences and replaces the adapter's
     * elements.
     */
    fun refreshGameInfo() {
        var preType = gangUpPrefs.getInt("pre_key_type", 0)
        // Clamps a stored type outside the options range to 0. For example, a stored 3 with two
        // options becomes 0.
        if (preType < 0 || preType >= GangUpOptions.matchTypeOptions.size) preType = 0
        val optionMap = mutableMapOf<String, GangUpOptions>().apply {
            put(GameKey.GANG_UP_TYPE.key, GangUpOptions().apply {
                this.selectedType = getString(GameKey.GANG_UP_TYPE.nameStr)
                // selectedGame gets the resolved name, and selectedArea is set to the triple's id
                // as a side effect.
                this.selectedGame = GangUpOptions.matchTypeOptions[preType].let { triple ->
                    getString(triple.second).also {
                        this.selectedArea = triple.first
                    }
                }
            })
            // The game, area and server rows only show names taken from the response and carry no
            // id.
            put(GameKey.GAME.key, GangUpOptions().apply {
                this.selectedType = getString(GameKey.GAME.nameStr)
                this.selectedGame = getGangUpMatchInfoResp.gameName
            })
            put(GameKey.AREA.key, GangUpOptions().apply {
                this.selectedType = getString(GameKey.AREA.nameStr)
                this.selectedGame = getGangUpMatchInfoResp.areaName
            })
            put(GameKey.SERVER.key, GangUpOptions().apply {
                this.selectedType = getString(GameKey.SERVER.nameStr)
                this.selectedGame = getGangUpMatchInfoResp.serverName
            })
        }
        // With nothing saved, the mode is -1, which matches no entry, and voice defaults to on.
        val preMode: Int = gangUpPrefs.getInt("pre_key_mode", -1)
        val preVoice: Boolean = gangUpPrefs.getBoolean("pre_key_voice", true)
        // Stay empty when the match list is null or empty, leaving the mode and map rows blank.
        var modeName = ""
        var modeId = ""
        var mapName = ""
        var mapId = ""
        getGangUpMatchInfoResp.matchInfoList?.takeIf { it.isNotEmpty() }?.also { list ->
            // restore the previously saved mode, else take the fifth entry if there is one, else the first
            var selectedOne = list.find {
                // Example: with preMode 7 absent, a 3-entry list picks list[0] and a 6-entry list
                // picks list[4].
                it.gameMode == preMode
            }
            if (selectedOne == null) {
                selectedOne = if (list.size >= 5) {
                    list[4]
                } else {
                    list[0]
                }
            }
            with(selectedOne) {
                modeName = this.gameModeName
                modeId = this.gameMode.toString()
                // The map always starts as "all", using the chosen mode's allMapId.
                mapName = getString(R.string.gang_up_all)
                mapId = this.allMapId
            }
        }
        // Set after the apply block because they depend on the mode resolved from the list.
        optionMap[GameKey.MAP_MODE.key] = GangUpOptions().apply {
            this.selectedType = getString(GameKey.MAP_MODE.nameStr)
            this.selectedGame = modeName
            this.selectedArea = modeId
        }
        optionMap[GameKey.MAP.key] = GangUpOptions().apply {
            this.selectedType = getString(GameKey.MAP.nameStr)
            this.selectedGame = mapName
            this.selectedArea = mapId
        }
        listAdapter.updateElements(optionMap)

        contentView.findViewById<CheckBox>(R.id.checkedView).apply {
            // Overrides the default checked state set in initViews with the saved voice
            // preference.
            isChecked = preVoice
        }

        contentView.findViewById<CheckBox>(R.id.checkedView).apply {
            // the voice checkbox is hidden for the first gang-up type
            setVisibleOrGone(optionMap[GameKey.GANG_UP_TYPE.key]?.selectedArea != GangUpOptions.matchTypeOptions[0].first)
        }
    }

    /**
     * Wires the action bar, list and start button. It must run after setContentView, since every
     * view is found in contentView.
     */
    private fun initViews() {
        contentView.findViewById<View>(R.id.actionBar).findViewById<TextView>(R.id.backBtn).apply {
            setVisibleOrGone(false)
        }
        contentView.findViewById<View>(R.id.actionBar).findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.plugin_gang_up)
        }
        contentView.findViewById<View>(R.id.actionBar).findViewById<TextView>(R.id.rightView).apply {
            text = getString(R.string.gang_up_create_voice)
            // The right action-bar button opens the create-voice flow through
            // ActionBarClickListener.
            setOnClickListener(ActionBarClickListener(this@GangUpMainActivity))
        }
        contentView.findViewById<View>(R.id.actionBar).findViewById<ImageView>(R.id.closeBtn).apply {
            setOnClickListener(GangUpFinishClickListener(this@GangUpMainActivity))
        }
        contentView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = this@GangUpMainActivity.layoutManager
            adapter = listAdapter
        }

        contentView.findViewById<CheckBox>(R.id.checkedView).apply {
            // Checked by default until refreshGameInfo restores the saved value.
            isChecked = true
        }

        contentView.findViewById<TextView>(R.id.btnStartMatch).setOnClickListener(GangUpConfirmClickListener(this))
    }

    /**
     * On success it stores the response and then refreshes the rows, in that order, because
     * refreshGameInfo reads the lateinit field.
     */
    fun requestGangUpInfo() {
        showLoading(true)
        launch {
            val result = weTalkService.getGangUpMatchInfoRequest(GetGangUpMatchInfoReq(guildId, 100)).awaitWrapped()
            result.onSuccess {
                showLoading(false)
                getGangUpMatchInfoResp = it.body
                refreshGameInfo()
            }
            result.onFailure {
                showLoading(false)
                // The retry callback re-shows loading, repeats this same request and hides the
                // error layout.
                showError(it.error.toBaseError(), { showLoading(true); requestGangUpInfo(); hideErrorLayout() })
            }
        }
    }

    /**
     * Asks the server for a voice room for the selected mode, then finishes on success.
     */
    fun requestJoinVoice() {
        showProgress()
        launch {
            val modeMap = listAdapter.gameElementMap
            val gameMode = modeMap.getValue(GameKey.MAP_MODE.key).selectedArea.toInt()
            val result = weTalkService.joinGangUpVoiceRequest(JoinGangUpVoiceReq(gameMode)).awaitWrapped()
            result.onSuccess { resp ->
                hideProgress()
                // Saves type 0 and the mode but leaves the voice flag untouched.
                gangUpPrefs.putInt("pre_key_type", 0)
                gangUpPrefs.putInt("pre_key_mode", gameMode)
                val guild = resp.body.guildInfo
                // A null guildInfo still finishes the activity, just without posting a guild
                // event.
                if (guild != null) {
                    GuildInfoRepo.postGuildEvent(guild, resp.body.channelId)
                }
                finish()
            }
            result.onFailure {
                hideProgress()
                AlertHelper.show(ErrorViewHelper.describeError(it.error.toBaseError()))
            }
        }
    }

    private fun showModePickerView(list: List<String>, modeName: String) {
        modePickerView.setPicker(list)
        // Preselects the entry whose name equals the current mode name.
        modePickerView.setSelectOptions(list.indexOf(modeName))
        modePickerView.show()
    }

    /**
     * Runs on the main thread because it updates the adapter. It only receives events after
     * enableEventBus in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GangUpMapEvent) {
        // Writes the chosen map's name and id into the MAP row. It only receives events while the
        // bus is enabled.
        listAdapter.updateValue(GameKey.MAP.key, event.mapInfo.mapName, event.mapInfo.mapId)
    }

    /**
     * Returns true only when the member loads, has MANAGE_CHANNELS, and the guild loads with
     * joinType 0. Each failure path shows an alert first.
     */
    suspend fun startCreateVoiceFragment(): Boolean {
        // runCatching also catches a null user id from the !!, which then turns into the same
        // error alert.
        val member = runCatching {
            val key = GuildMemberInfoRepo.buildKey(guildId, com.tencent.wetalk.app.getUserId()!!)
            GuildMemberInfoRepo.awaitDataResponse(key, true).getOrThrow()
        }.onFailure {
            AlertHelper.show(ErrorViewHelper.describeError(it.toBaseError()))
        }.getOrNull()
        // A failed member lookup has already alerted, so this just returns false.
        member ?: return false
        if (!PermissionChecks.hasPermission(member.permissions, UserPermission.MANAGE_CHANNELS)) {
            AlertHelper.show("缺少创建语音话题权限")
            // The missing-permission case and the non-public-room case both report code 2 before
            // returning false.
            ReportClient.reportCreateVoiceChannel(guildId, 2)
            return false
        }
        val newestGuild = runCatching {
            GuildInfoRepo.awaitDataResponse(guildId, true).getOrThrow()
        }.onFailure {
            AlertHelper.show(ErrorViewHelper.describeError(it.toBaseError()))
        }.getOrNull()
        // A failed guild lookup falls through to false after its alert.
        if (newestGuild != null) {
            if (newestGuild.joinType != 0) {
                AlertHelper.show("当前房间为不公开的房间")
                ReportClient.reportCreateVoiceChannel(guildId, 2)
                return false
            }
            getGangUpMatchInfoResp.matchInfoList?.takeIf { it.isNotEmpty() }?.also { list ->
                replaceContentFragment(GangUpCreateVoiceFragment.newInstance(guildId, getGangUpMatchInfoResp.gameName, list.toCollection(ArrayList())),
                        R.anim.activity_slide_in_up, R.anim.activity_no_animation)
            }
            // Returns true even when the match list is null or empty and no fragment was shown.
            return true
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // setContentView must come before initViews, and enableEventBus before any map event can
        // arrive.
        setContentView(R.layout.activity_gang_up_main)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        enableEventBus()
        initViews()
        showLoading(true)
        requestGangUpInfo()
        ReportClient.reportPlugin()
    }

    override fun getLeastFragmentCount(): Int {
        return 0
    }
}
