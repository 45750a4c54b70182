/*
 * Builds a form for creating a voice room in a guild and sends it to the server. The guild id,
 * game name and list of match modes come from the arguments Bundle that newInstance fills, so the
 * fragment has to be created through it. initViews fills four rows (room name, player count, game
 * and mode) with default values and wires the count and mode rows to option pickers that are built
 * lazily. The texts shown in the rows are the form's only state: requestCreateVoice reads them
 * back and maps the mode name to its numeric mode. On success it posts a guild event and closes
 * the activity.
 */
package com.tencent.wetalk.gangup

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.CreateGangUpVoiceReq
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.GuildInfoRepo

class GangUpCreateVoiceFragment : BaseFragment2() {

    /**
     * Read from the arguments on first use, so arguments must be set by then or the !! throws.
     */
    private val guildId: String by lazy { arguments!!.getString(KEY_GUILD_ID) }
    private val gameName: String by lazy { arguments!!.getString(KEY_GAME_NAME) }
    /**
     * Must hold at least one entry, because initViews indexes it directly and an empty list throws
     * there.
     */
    internal val matchInfoList: ArrayList<GangUpMatchInfo> by lazy { arguments!!.getParcelableArrayList<GangUpMatchInfo>(
        KEY_GANG_UP_MATCH_INFO) }
    /**
     * Options for the player count row, largest first. Each must stay numeric, since
     * requestCreateVoice parses the shown value with toInt.
     */
    internal val playerCounts =  arrayListOf("10", "9", "8", "7", "6", "5", "4", "3", "2" )

    /**
     * The layout is set before initViews because every lookup there goes through contentView.
     */
    override fun setupContent() {
        super.setupContent()
        setContentLayout(R.layout.fragment_gang_up_create_voice)
        initViews()
    }

    private fun initViews() {
        // Each row is searched with itself as the receiver of run. The rows reuse the same child
        // ids (txvName, txvValue, arrow), so a lookup from contentView would reach only one of
        // them.
        contentView.findViewById<View>(ViewIds.actionBar).run {
            findViewById<TextView>(ViewIds.title).text = getString(R.string.gang_up_create_voice)
            findViewById<View>(ViewIds.backBtn).setVisibleOrGone(true)
            findViewById<TextView>(ViewIds.backBtn).setOnClickListener { activity?.finish() }
            findViewById<ImageView>(ViewIds.closeBtn).setOnClickListener { activity?.finish() }
        }
        contentView.findViewById<View>(R.id.layoutRoomName).run {
            findViewById<TextView>(ViewIds.txvName).text = getString(R.string.gang_up_room_name)
            findViewById<View>(ViewIds.arrow).setVisibleOrGone(false)
        }
        contentView.findViewById<View>(R.id.layoutPeopleCount).run {
            findViewById<TextView>(ViewIds.txvName).text = getString(R.string.gang_up_room_people_count)
            // Preselect the sixth count when available, otherwise the first one
            findViewById<TextView>(ViewIds.txvValue).text = if (playerCounts.size >= 6) playerCounts[5] else playerCounts[0]
            // The picker opens on whatever text the row shows when tapped; with the default that
            // is "5", which sits at index 5 of playerCounts.
            setOnClickListener { showCountPicker(playerCounts, findViewById<TextView>(ViewIds.txvValue).text.toString()) }
        }
        contentView.findViewById<View>(R.id.layoutGameName).run {
            findViewById<TextView>(ViewIds.txvName).text = getString(R.string.gang_up_game)
            findViewById<TextView>(ViewIds.txvValue).text = gameName
            findViewById<View>(ViewIds.arrow).setVisibleOrGone(false)
        }
        // Preselect the fifth mode when available, otherwise the first one
        val position = if (matchInfoList.size >= 5) 4 else 0
        contentView.findViewById<View>(R.id.layoutMapMode).run {
            findViewById<TextView>(ViewIds.txvName).text = getString(R.string.gang_up_mode)
            findViewById<TextView>(ViewIds.txvValue).text = matchInfoList[position].gameModeName
            // The default room name is derived from the mode text set just above, so this block
            // must stay after that assignment. For example, with at least five modes the name is
            // the fifth mode's name put into gang_up_room_name_format.
            contentView.findViewById<View>(R.id.layoutRoomName).run {
                findViewById<TextView>(ViewIds.txvValue).text =
                        contentView.context!!.getString(
                            R.string.gang_up_room_name_format,
                            contentView.findViewById<View>(R.id.layoutMapMode)
                                    .findViewById<TextView>(ViewIds.txvValue).text
                        )
            }
            setOnClickListener {
                // Picker entries are the mode names in list order, so a picker position and a list
                // position refer to the same mode.
                val values = matchInfoList.map { it.gameModeName }
                showModePicker(
                    values,
                    findViewById<TextView>(ViewIds.txvValue).text.toString()
                )
            }
        }

        contentView.findViewById<TextView>(R.id.btnCreateVoice).setOnClickListener { requestCreateVoice() }
    }

    fun requestCreateVoice() {
        // The loading indicator stays until one of the two response branches below hides it.
        showLoading()
        val channelName = contentView.findViewById<View>(R.id.layoutRoomName)
                .findViewById<TextView>(ViewIds.txvValue).text.toString()
        val playerCount = contentView.findViewById<View>(R.id.layoutPeopleCount)
                .findViewById<TextView>(ViewIds.txvValue).text.toString().toInt()
        val gameMode = contentView.findViewById<View>(R.id.layoutMapMode)
                .findViewById<TextView>(ViewIds.txvValue).text.toString().let { value ->
                    matchInfoList.find {
                        it.gameModeName == value
                    }
                }?.gameMode ?: 0
        // The row values are read before the coroutine starts, so the request carries what the
        // form showed when the button was pressed.
        CoroutineUtils.launch(this) {
            val call =
                    weTalkService.createGangUpVoice(
                            CreateGangUpVoiceReq(
                                    guildId = guildId,
                                    channelName = channelName,
                                    userLimit = playerCount,
                                    workTag = gameMode
                            )
                    )
            val response = CallAwaiter.await(call)
            response.onSuccess {
                hideLoading()
                // The guild event is posted only when the repo already holds a value for this
                // guild. The channel id passed along is null when the body has no voiceResult.
                GuildInfoRepo.getLiveData(guildId)?.value?.let { guildInfo ->
                    GuildInfoRepo.postGuildEvent(guildInfo, it.body.voiceResult?.channelId)
                }
                // The second argument separates the outcomes: 0 is reported here on success and 1
                // in the failure branch.
                ReportClient.reportCreateVoiceChannel(guildId, 0)
                activity?.finish()
            }
            response.onFailure {
                hideLoading()
                // The error is converted to a base error and described in an alert, and the
                // activity is not finished, so the form stays open.
                AlertHelper.show(ErrorViewHelper.describeError(it.error.toBaseError()))
                ReportClient.reportCreateVoiceChannel(guildId, 1)
            }
        }
    }

    /**
     * Both listeners hold this fragment and are created along with it. The pickers that use them
     * are built only when first accessed.
     */
    private val modePickerListener = MapModePickerListener(this)
    private val countPickerListener = PeopleCountPickerListener(this)

    /**
     * Built on first access, which needs context and activity to be present. The three colours set
     * the outer text, the centre text and the divider.
     */
    private val countPickerView by lazy {
        OptionsPickerBuilder(context, countPickerListener).run {
            setDecorView(activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content))
            setLineSpacingMultiplier(2.5f)
            setTextColorOut(ContextCompat.getColor(context!!, R.color.C9))
            setContentTextSize(20)
            setTextColorCenter(ContextCompat.getColor(context!!, R.color.C2))
            setDividerColor(ContextCompat.getColor(context!!, R.color.C8))
            setSelectOptions(0)
            // The two pickers differ only in their listener and in the binder passed with the
            // option layout.
            setLayoutRes(R.layout.view_picker_option, GangUpSheetFinishBinder(this@GangUpCreateVoiceFragment))
            build<String>()
        }
    }

    private val modePickerView by lazy {
        OptionsPickerBuilder(context, modePickerListener).run {
            setDecorView(activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content))
            setLineSpacingMultiplier(2.5f)
            setTextColorOut(ContextCompat.getColor(context!!, R.color.C9))
            setContentTextSize(20)
            setTextColorCenter(ContextCompat.getColor(context!!, R.color.C2))
            setDividerColor(ContextCompat.getColor(context!!, R.color.C8))
            setSelectOptions(0)
            setLayoutRes(R.layout.view_picker_option, GangUpDialogFinishBinder(this@GangUpCreateVoiceFragment))
            build<String>()
        }
    }

    internal fun showModePicker(list: List<String>, default: String) {
        // The list is set again on every show, and then the entry equal to default is selected.
        modePickerView.setPicker(list)
        modePickerView.setSelectOptions(list.indexOf(default))
        modePickerView.show()
    }

    internal fun showCountPicker(list: List<String>, default: String) {
        countPickerView.setPicker(list)
        countPickerView.setSelectOptions(list.indexOf(default))
        countPickerView.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Gives other classes access to the private lazy pickers. Calling either one builds that
         * picker if it does not exist yet.
         */
        @JvmStatic fun countPickerViewOf(fragment: GangUpCreateVoiceFragment) = fragment.countPickerView
        @JvmStatic fun modePickerViewOf(fragment: GangUpCreateVoiceFragment) = fragment.modePickerView
        private const val KEY_GUILD_ID = "extra.guild.id"
        private const val KEY_GAME_NAME = "extra.game.name"
        private const val KEY_GANG_UP_MATCH_INFO = "extra.map.mode"
        /**
         * Stores the three values under the keys that the lazy properties above read back.
         */
        fun newInstance(guildId: String, gameName: String, mapModeList: ArrayList<GangUpMatchInfo>): GangUpCreateVoiceFragment {
            return GangUpCreateVoiceFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_GUILD_ID, guildId)
                    putString(KEY_GAME_NAME, gameName)
                    putParcelableArrayList(KEY_GANG_UP_MATCH_INFO, mapModeList)
                }
            }
        }
    }

}
