/*
 * Runs a recycler list of gang-up channels for one guild and turns a tapped channel into a room
 * entry. setGuildInfo stores the guild, empties the list and remembers a channel to open;
 * enterPendingChannel then loads the list on the main dispatcher and opens that channel if it is
 * present. Entering a channel fetches its room info, stops on status 1 or 2, builds a LegoRoom and
 * either enters directly for match joins or asks through a dialog. Broadcast handlers keep the
 * adapter's member lists and current voice channel in step. createAdapter must run before
 * setGuildInfo or any handler, because they all use the lateinit adapter.
 */
package com.tencent.wetalk.main.menu.gangup

import android.arch.lifecycle.LiveData
import android.support.v7.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.gpframework.viewcontroller.recyclercontroller.AdapterWrapper
import com.tencent.gpframework.viewcontroller.recyclercontroller.RecyclerController
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getClientType
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.alert.AlertBuilder
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.gangup.GangUpLauncher
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.gangup.ReportClient
import com.tencent.wetalk.httpservice.GetGangUpRoomInfoReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.main.menu.OnChannelItemClickListener
import com.tencent.wetalk.main.voice.VoiceRoomMember
import com.tencent.wetalk.repository.ChannelInfoRepo
import com.tencent.wetalk.repository.events.GuildJoinType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLog

class GangUpController : RecyclerController(), GangUpListAdapter.ChannelSelectListener {

    /**
     * Set only by setGuildInfo; queryChannelList, enterVoiceChannel and handleRoomEntry read it
     * and throw if it is still unset.
     */
    private lateinit var guildInfo: GuildInfo
    /**
     * Assigned in createAdapter. clearSelection and every broadcast handler use it, so they fail
     * if called before that.
     */
    private lateinit var channelListAdapter: GangUpListAdapter

    /**
     * Set to true after a list load that reaches setChannels and to false after a failed load;
     * stale-guild results leave it unchanged.
     */
    var isRefreshPending = false
        private set

    private var channelClickListener: OnChannelItemClickListener? = null

    private val loadingHelper = GangUpTask(this)

    /**
     * The channel to open after the next list load; enterPendingChannel uses it once and then
     * clears it.
     */
    private var channelIdToEnter: String? = null
    /**
     * GANG_UP_MATCH makes enterVoiceChannel skip the confirmation dialog. It is reset to null when
     * the user picks a channel by hand.
     */
    private var joinType: GuildJoinType? = null

    /**
     * Empties the items and clears the current voice channel; it does not reload the list.
     */
    fun refresh() {
        clearSelection(true)
    }

    fun enterPendingChannel() {
        // The id is passed by value before the field is cleared, so the async load still sees it
        // while later calls see null.
        queryChannelList(channelIdToEnter)
        channelIdToEnter = null
    }

    override fun onStart() {
        super.onStart()
        attach(loadingHelper)
    }

    fun setChannelClickListener(listener: OnChannelItemClickListener) {
        channelClickListener = listener
    }

    fun setGuildInfo(guildInfo: GuildInfo, channelIdToEnter: String?, joinType: GuildJoinType?) {
        this.guildInfo = guildInfo
        clearSelection(false)
        this.channelIdToEnter = channelIdToEnter
        this.joinType = joinType
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val context = this.context
        channelListAdapter = GangUpListAdapter(context)
        channelListAdapter.setChannelSelectListener(this)
        return AdapterWrapper(channelListAdapter, true, false)
    }

    internal fun handleRoomEntry(room: LegoRoom, info: ChannelInfo?) {
        if (info != null) {
            channelClickListener?.onChannelItemClick(guildInfo, info, false, room)
        } else if (!GangUpLauncher.canOpenUrl(context!!, room.redirectUrl)) {
            AlertHelper.showToast(context.getString(R.string.should_install_lego_first))
        }
    }

    /**
     * The loading helper is finished with this outcome only while it is running; otherwise only
     * the flag changes.
     */
    private fun setRefreshPending(w: Boolean) {
        isRefreshPending = w
        if (loadingHelper.isRunning()) {
            loadingHelper.finish(w, false)
        }
    }

    override fun onChannelSelected(channel: LiveData<ChannelInfo>) {
        joinType = null
        // Throws if the LiveData holds no value.
        enterVoiceChannel(channel.value!!)
    }

    fun onRoomEnterBroadcast(notify: com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg) {
        // Skips only the user's own join from this same client type. The same account joining from
        // another client type is still added as a member.
        if (notify.str_account != getUserId() || notify.client_type != getClientType()) {
            channelListAdapter.addChannelMember(notify.str_room_id, notify.str_account)
        }
    }

    fun onRoomExitBroadcast(notify: com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg) {
        // The user's own exit always clears the current voice channel. Removing the member is
        // skipped only when the exit came from this client type.
        if (notify.str_account == getUserId()) {
            channelListAdapter.setCurrentVoiceChannel(null)
            if (notify.client_type == getClientType()) {
                return
            }
        }
        channelListAdapter.removeChannelMember(notify.str_room_id, notify.str_account)
    }

    fun onGuildMemberChange(notify: com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify) {
        // Notifications that arrive before any guild is set are dropped.
        if (!::guildInfo.isInitialized) return
        logger.info("onGuildMemberChange, ${notify}")
        if (notify.guild_id == guildInfo.guildId) {
            // If the JSON cannot be parsed, the result is null, so a null channel id is passed on.
            // A change_type of 1 becomes the true flag.
            val nonJoinInfo = runCatching {
                Gson().fromJson(notify.target_user_info, MemberInfoNew::class.java)
            }.getOrNull()
            channelListAdapter.updateGuildMember(notify.target_id, nonJoinInfo?.channelId, notify.change_type == 1)
        }
    }

    /**
     * Example: with channel A current, info B makes B current and adds the user to B; A's member
     * list is not touched here. If info is null and A was current, the user is removed from A.
     */
    fun onVoiceChannelChanged(info: ChannelInfo?) {
        val lastSelectedChannel = channelListAdapter.getCurrentVoiceChannel()
        channelListAdapter.setCurrentVoiceChannel(info)
        if (info != null) {
            channelListAdapter.addChannelMember(info.channelId, getUserId()!!)
        } else if (lastSelectedChannel != null) {
            channelListAdapter.removeChannelMember(lastSelectedChannel.channelId, getUserId()!!)
        }
    }

    fun onVoiceMemberUpdate(voiceMemberInfo: VoiceRoomMember) {
        channelListAdapter.updateVoiceMember(voiceMemberInfo)
    }

    private fun clearSelection(clearChannelList: Boolean) {
        channelListAdapter.clearItems()
        // Only a full refresh also forgets the current voice channel; setGuildInfo keeps it.
        if (clearChannelList) {
            channelListAdapter.setCurrentVoiceChannel(null)
        }
    }

    private fun queryChannelList(channelIdToEnter: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            // Any exception from the repository query goes to onFailure and marks the load as
            // failed.
            runCatching {
                val data = ChannelInfoRepo.queryGangUpChannelList(guildInfo.guildId)
                data
            }.onSuccess {
                logger.info("request room gang up channel list success")
                // The guild can change while the request is in flight, so a result for another
                // guild id is dropped.
                if (it.first != guildInfo.guildId) {
                    logger.info("guildId not match, ignore")
                    return@onSuccess
                }
                channelListAdapter.setChannels(it.second)
                // The pending channel is looked for only when the loaded list is non-empty.
                if (!it.second.isNullOrEmpty()) {
                    enterChannelById(channelIdToEnter)
                }
                setRefreshPending(true)
            }.onFailure {
                logger.error("request room gang up channel list fail, error = $it")
                setRefreshPending(false)
            }
        }
    }

    private fun enterChannelById(channelId: String?) {
        channelId ?: return
        // The first item whose value has a matching id is used. No match means nothing is entered.
        val channelInfo = channelListAdapter.getChannelItems()
                .firstOrNull { it.value?.channelId == channelId }?.value
        if (channelInfo != null) {
            enterVoiceChannel(channelInfo)
        }
    }

    private fun enterVoiceChannel(info: ChannelInfo) {
        // When this is already the current voice channel, the click is forwarded with a null room
        // and no request is made.
        if (info.channelId == channelListAdapter.getCurrentVoiceChannel()?.channelId) {
            channelClickListener?.onChannelItemClick(guildInfo, info, false, null)
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val req = GetGangUpRoomInfoReq(listOf(info.channelId))
            val call = getWeTalkService().getGangUpRoomInfo(req)
            val result = call.await()
            result.onSuccess {
                // If the room entry, map icon, download URL or redirect URL is missing, a
                // NullPointerException is thrown here instead of taking the onFailure branch
                // below.
                val roomInfo = it.body.roomInfoList?.firstOrNull { it2 ->
                    it2.channelId == info.channelId
                } ?: throw NullPointerException()
                // Status 1 shows the room-full toast and status 2 the expired toast. Any other
                // status goes on to build the room.
                if (roomInfo.status == 1) {
                    AlertHelper.showToast(context.getString(R.string.gang_up_room_full))
                    return@onSuccess
                } else if (roomInfo.status == 2) {
                    AlertHelper.showToast(context.getString(R.string.gang_up_room_expired))
                    return@onSuccess
                }
                val room = LegoRoom(
                        info.creatorName,
                        roomInfo.mapIcon ?: throw NullPointerException(),
                        info.channelName,
                        info.workTagName,
                        roomInfo.maxPlayerCount,
                        roomInfo.curPlayerCount,
                        it.body.gameDownloadUrl ?: throw NullPointerException(),
                        roomInfo.redirectUrl ?: throw NullPointerException())
                // Match joins go straight through handleRoomEntry with the channel info. Other
                // joins are reported and shown a dialog whose positive button enters with the
                // channel.
                if (joinType == GuildJoinType.GANG_UP_MATCH) {
                    handleRoomEntry(room, info)
                } else {
                    ReportClient.reportVoiceList(info.channelId)
                    val dialog = AlertBuilder.create(context!!)
                    dialog.setTitle(context.getString(R.string.connect_voice_when_launch_game_title))
                    dialog.setMessage(context.getString(R.string.connect_voice_when_launch_game_message))
                    dialog.setPositiveButton(context.getString(R.string.connect_voice_when_launch_game_positive),
                            ConnectVoicePositiveListener(this@GangUpController, room, info))
                    dialog.setNegativeButton(context.getString(R.string.connect_voice_when_launch_game_negative),
                            JoinChannelClickListener(this@GangUpController, room))
                    dialog.show()
                }
            }
            result.onFailure {
                // A request failure is turned into a user-facing message by ErrorViewHelper.
                AlertHelper.showToast(ErrorViewHelper.resolveMessage(context, it.error))
            }
        }
    }

    companion object {
        private val logger = AppLog.TaggedLogger("GangUpController")
    }

}
