/*
 * Adapts a list of LiveData<ChannelInfo> into gang-up channel rows and keeps each channel's
 * top-member list and member count in step with voice-room events. The event methods find a
 * ChannelInfo by id among the items' current values, change its topMemberList or memberCount in
 * place, and pass it to ChannelInfoRepo.cacheChannel. When a channel with more than five members
 * loses a listed member, refreshMemberList reloads that list from the server and caches it again
 * on the Main dispatcher. Each view holder's bindView draws one ChannelInfo and gives a copy of
 * its member list to a nested MemberListAdapter.
 */
package com.tencent.wetalk.main.menu.gangup

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.core.coroutines.awaitResult
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetChannelTopMemberReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.MemberState
import com.tencent.wetalk.httpservice.model.TopMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.menu.channellist.MemberListAdapter
import com.tencent.wetalk.main.voice.VoiceRoomMember
import com.tencent.wetalk.repository.ChannelInfoRepo
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.AppLog
import unnamed.DensityUtil
import unnamed.NumberFormatter

class GangUpListAdapter(context: Context): BaseListAdapter<LiveData<ChannelInfo>, GangUpListAdapter.GangUpChannelListViewHolder>(context) {
    companion object {
        val logger = AppLog.TaggedLogger("GangUpListAdapter")
    }

    /**
     * The same items the base adapter holds; findChannel and updateTopMember search it through
     * each LiveData's current value, skipping entries whose value is null.
     */
    val channelDataList: List<LiveData<ChannelInfo>> = items

    /**
     * Setting this redraws every row, because bindView compares each row's channelId with it to
     * set the selected state; it also limits onVoiceMemberStateChanged to this one channel.
     */
    var selectedChannel: ChannelInfo? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var channelSelectListener: ChannelSelectListener? = null

    /**
     * Acts only on the selected channel. A known member's state becomes SPEAKING or NORMAL and the
     * channel is cached only if that changed: a NORMAL member who starts speaking becomes SPEAKING
     * and is cached, a second identical event does nothing. An unknown speaker is inserted at the
     * front as SPEAKING and always cached.
     */
    fun onVoiceMemberStateChanged(voiceMemberInfo: VoiceRoomMember) {
        selectedChannel?.let {
            val memberInfo = it.topMemberList.find { it.userId == voiceMemberInfo.userId }
            if (memberInfo != null) {
                val state = if (voiceMemberInfo.isSpeaking) MemberState.SPEAKING else MemberState.NORMAL
                if (memberInfo.state != state) {
                    memberInfo.state = state
                    ChannelInfoRepo.instance.cacheChannel(it)
                }
                return
            } else {
                val memberInfoNew = TopMemberInfo(voiceMemberInfo.userId, voiceMemberInfo.nickname, voiceMemberInfo.avatarUrl)
                memberInfoNew.state = MemberState.SPEAKING
                it.topMemberList.add(0, memberInfoNew)

                ChannelInfoRepo.instance.cacheChannel(it)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GangUpChannelListViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.item_view_channel_normal, parent, false)
        return GangUpChannelListViewHolder(this.context, view)
    }

    override fun onBindViewHolder(holder: GangUpChannelListViewHolder, position: Int) {
        val channelInfo = this.getItem(position)
        holder.bindChannelInfo(channelInfo)
        // Listeners are created again on each bind, so the click handler always gets the LiveData
        // now at this position.
        holder.itemView.setOnClickListener(ChannelClickListener(this, channelInfo))
        holder.itemView.setOnLongClickListener(GangUpToppingTipListener(this))
    }

    /**
     * Inner so that bindView can read the adapter's selectedChannel.
     */
    inner class GangUpChannelListViewHolder(val context: Context, itemView: View): RecyclerView.ViewHolder(itemView) {
        private val adapter by lazy { MemberListAdapter(context) }
        private val itemDecoration = ChannelItemSpacingDecoration(this)
        private var channelInfoObserver: Observer<ChannelInfo> = GangUpChannelObserver(this)
        /**
         * Writes to channel go through ChannelInfoObserverProperty, which is given this holder;
         * bindChannelInfo is the only writer here.
         */
        private var channel: LiveData<ChannelInfo>? by ChannelInfoObserverProperty(null, null, this)

        init {
            // The third argument reverses the layout, so member avatars are laid out from the
            // right edge toward the left.
            itemView.findViewById<RecyclerView>(ViewIds.memberList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            itemView.findViewById<RecyclerView>(ViewIds.memberList).adapter = adapter
        }

        fun bindChannelInfo(channel: LiveData<ChannelInfo>) {
            this.channel = channel
        }

        fun bindView(info: ChannelInfo?) {
            // A null value returns early and leaves the row showing whatever it was last bound to.
            info ?: return
            itemView.findViewById<ConstraintLayout>(ViewIds.itemBg).setBackgroundResource(R.drawable.bg_item_gang_up_channel)
            // Only a voice channel whose id matches selectedChannel is drawn as selected; with no
            // selection every row is unselected.
            itemView.isSelected = info.isVoiceChannel() && info.channelId == selectedChannel?.channelId

            itemView.findViewById<ImageView>(ViewIds.channelType).setImageResource(R.drawable.ic_channel_voice)

            val imageWidth = DensityUtil.a(255f)
            val imageHeight = DensityUtil.a(77.7f)
            // The cover and the shadow below use opposite conditions on coverUrl, so exactly one
            // of them is visible.
            itemView.findViewById<ImageView>(ViewIds.cover).run {
                setVisibleOrGone(!info.coverUrl.isNullOrEmpty())
                if (!info.coverUrl.isNullOrEmpty()) {
                    val holderContext = this@GangUpChannelListViewHolder.context
                    val request = Glide.with(holderContext).load(info.coverUrl).asBitmap()
                    // The crop keeps the top of the image at the given width and height, and the
                    // corners are then rounded with no margin.
                    request.transform(
                            CropTransformation(holderContext, imageWidth, imageHeight, CropTransformation.CropType.TOP),
                            RoundedCornersTransformation(holderContext, DensityUtil.a(9f), 0))
                    request.into(this)
                }
            }
            itemView.findViewById<ImageView>(ViewIds.shadow).run {
                setVisibleOrGone(info.coverUrl.isNullOrEmpty())
                setImageResource(R.drawable.ic_channel_shadow_gang_up)
            }

            itemView.findViewById<TextView>(ViewIds.channelName).run {
                text = info.channelName
            }

            itemView.findViewById<TextView>(ViewIds.mapMode).run {
                setVisibleOrGone(!info.workTagName.isNullOrEmpty())
                text = info.workTagName
            }


            itemView.findViewById<Group>(ViewIds.ownerArea).setVisibleOrGone(true)

            itemView.findViewById<TextView>(ViewIds.ownerName).run {
                text = info.creatorName
            }
            val ownerIconRequest = ImageLoader.of(context).load(info.creatorIcon)
            ownerIconRequest.circleCrop(DensityUtil.b(context, 1f), context.resources.getColor(R.color.C3))
            ownerIconRequest.into(itemView.findViewById<ImageView>(ViewIds.ownerIcon))
            // The online count shows only for voice channels with a positive userLimit; the text
            // below is filled in even while hidden.
            itemView.findViewById<TextView>(ViewIds.onlineState)?.run {
                setVisibleOrGone(info.isVoiceChannel() && info.userLimit > 0)
            }
            itemView.findViewById<TextView>(ViewIds.onlineState)?.run {
                val stateString = this@GangUpChannelListViewHolder.context.resources.getString(R.string.voice_member_online)
                // The string resource takes two values: with memberCount 3 and userLimit 10 it
                // gets NumberFormatter.b(3) and NumberFormatter.b(10).
                val formattedString = String.format(stateString, NumberFormatter.b(info.memberCount), NumberFormatter.b(info.userLimit))
                text = formattedString
            }

            // The call to h(0) runs only when the list already has decorations, and the holder's
            // single decoration is then inserted at index 0 on every bind.
            itemView.findViewById<RecyclerView>(ViewIds.memberList).itemDecorationCount.takeIf { it > 0 }?.let {
                itemView.findViewById<RecyclerView>(ViewIds.memberList).h(0)
            }
            itemView.findViewById<RecyclerView>(ViewIds.memberList).addItemDecoration(itemDecoration, 0)
            adapter.setGuildId(info.guildId)
            // toList passes a snapshot, so later in-place changes to topMemberList reach the
            // member row only on the next bind.
            adapter.setItems(info.topMemberList.toList())
        }


    }

    interface ChannelSelectListener {
        fun onChannelSelected(channel: LiveData<ChannelInfo>)
    }

    /**
     * Appends the user to the end of the list, unlike updateTopMember, which inserts at the front.
     * The duplicate check relies on TopMemberInfo equality, and a repeated join changes neither
     * the list nor the count.
     */
    fun onVoiceChannelMemberJoin(channelId: String, userId: String) {
        logger.info("onVoiceChannelMemberJoin, channelId = $channelId, userId = $userId")
        findChannel(channelId)?.also {
            if (it.topMemberList.contains(TopMemberInfo(userId))) {
                return
            }
            it.topMemberList.add(TopMemberInfo(userId))
            it.memberCount += 1
            ChannelInfoRepo.instance.cacheChannel(it)
        }

    }

    /**
     * Scans the whole list: it records the quitting user's index, and when the quitting user is
     * the current user it also sets every other member to NORMAL.
     */
    fun onVoiceChannelMemberQuit(channelId: String, userId: String) {
        logger.info("onVoiceChannelMemberQuit, channelId = $channelId, userId = $userId")
        findChannel(channelId)?.also { channelInfo ->
            var removedIndex = -1
            channelInfo.topMemberList.forEachIndexed {
                index, topMemberInfo ->
                if (topMemberInfo.userId == userId) {
                    removedIndex = index
                } else if (userId == getUserId()!!) {
                    topMemberInfo.state = MemberState.NORMAL
                }
            }
            if (removedIndex != -1) {
                logger.info("onVoiceChannelMemberQuit, remove userId = $userId")
                // Example: memberCount 6 drops to 5 and the list is reloaded from the server,
                // returning before the cacheChannel call below; with memberCount 4 the entry is
                // removed locally and the count becomes 3.
                if (channelInfo.memberCount > 5) {
                    // more members than the top list shows: reload it from the server
                    channelInfo.memberCount -= 1
                    refreshMemberList(channelInfo)
                    return
                } else {
                    channelInfo.topMemberList.removeAt(removedIndex)
                    channelInfo.memberCount -= 1
                }
            }
            // Also reached when the user was not listed, so any state resets above are still
            // cached.
            ChannelInfoRepo.instance.cacheChannel(channelInfo)

        }
    }

    /**
     * Returns null for a null id or when no current value matches; the first match wins.
     */
    private fun findChannel(channelId: String?) = channelId?.let { channelDataList.firstOrNull { it.value?.channelId == channelId }?.value }

    /**
     * A join adds the user at the front as FRESH in the one matching channel, with no duplicate
     * check. A quit runs on every channel that lists the user.
     */
    fun updateTopMember(userId: String, channelId: String?, isJoin: Boolean) {
        if (isJoin) {
            channelId?: return
            channelDataList.map { it.value }.firstOrNull { it?.channelId == channelId }?.also {
                it.topMemberList.add(0, TopMemberInfo(userId).apply { state = MemberState.FRESH })
                it.memberCount += 1
                ChannelInfoRepo.instance.cacheChannel(it)
            }

        } else {
            channelDataList.map { it.value }.forEach { channel ->
                channel?.also { info ->
                    info.topMemberList.firstOrNull { it.userId == userId }?.also {
                        // Uses the same five-member rule as onVoiceChannelMemberQuit: above it the
                        // count drops and the list is reloaded, otherwise the entry is removed and
                        // cached at once.
                        if (info.memberCount > 5) {
                            info.memberCount -= 1
                            refreshMemberList(info)
                        } else {
                            info.topMemberList.remove(it)
                            info.memberCount -= 1
                            ChannelInfoRepo.instance.cacheChannel(info)
                        }
                    }
                }

            }

        }
    }

    /**
     * Callers have already lowered memberCount, so the padding below works from the new count. The
     * coroutine runs in GlobalScope, so nothing cancels it when the adapter goes away.
     */
    private fun refreshMemberList(channelInfo: ChannelInfo) {
        GlobalScope.async {
            val request = BatchGetChannelTopMemberReq(channelInfo.guildId, listOf(channelInfo.channelId))
            val response = getWeTalkService().batchGetChannelTopMember(request).awaitResult()
            response.onSuccess { rsp ->
                logger.info("onChannelMember, refresh member success")
                // List changes run in a second coroutine on the Main dispatcher, apart from the
                // network await above.
                GlobalScope.async(Dispatchers.Main) {
                    // The list is cleared and replaced only when the response holds this channel.
                    // The new list is a fresh
                    // ArrayList rather than the response's own list.
                    rsp.body.dataList?.firstOrNull { it.channelId == channelInfo.channelId }?.let { channel ->
                        channelInfo.topMemberList.clear()
                        channelInfo.topMemberList = ArrayList(channel.topMemberList).also {
                            // pad with placeholder members up to the visible member count
                            val minMemberCount = Math.min(channelInfo.memberCount, 5)
                            // Example: memberCount 5 and a server list of 3 gives 2 placeholder
                            // entries, for 5 in all; a server list longer than 5 is kept whole.
                            if (it.size < minMemberCount) {
                                for (i in 0 until minMemberCount - it.size)
                                    it.add(TopMemberInfo("1"))
                            }
                        }
                        ChannelInfoRepo.instance.cacheChannel(channelInfo)
                    }
                }
            }
            // A failure is only logged; the lowered memberCount stays and no cache update is made.
            response.onFailure {
                logger.error("onChannelMember, refresh member fail, error = $it")
            }
        }

    }
}
