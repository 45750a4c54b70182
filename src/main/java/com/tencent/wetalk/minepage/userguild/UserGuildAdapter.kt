/*
 * Shows a user's created and joined rooms as one RecyclerView list, each section made of an
 * optional title row, its room rows and an optional load-more row. Callers push pages through the
 * two update methods; the derived count properties then map every position to one of six row types
 * and a list index. Title rows show totals directly for the signed-in user and use profile
 * observers for anyone else, and joinGuild sends the join request behind a progress dialog.
 */
package com.tencent.wetalk.minepage.userguild

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.alert.ProgressDialog
import com.tencent.wetalk.core.extension.setVisible
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.repository.UserProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.imageResource
import unnamed.AppLog
import unnamed.NumberFormatter

/**
 * userId decides whether this is the signed-in user's own page, which changes the title text, the
 * join button and the private tip.
 */
class UserGuildAdapter(
        val activity: Activity,
        private val userId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val LOG = AppLog.Logger("UserGuildAdapter")
    }

    var listener : GuildActionListener ?= null

    /**
     * 创建的房间列表
     */
    private val createGuildList = arrayListOf<GuildInfo>()
    /**
     * 加入的房间列表
     */
    private val joinGuildList = arrayListOf<GuildInfo>()

    /**
     * A title row exists only when the list has rooms, so an empty section shows no header;
     * joinTitleCount works the same way.
     */
    private val createTitleCount : Int get() = if(createGuildList.isEmpty()) { 0 } else { 1 }

    val createGuildCount : Int get() = createGuildList.size

    /**
     * Set by updateCreateGuilds; when true, one load-more row follows the created rooms.
     */
    private var createHasMore = false

    private val createLoadMoreCount : Int get() = if(createHasMore) { 1 } else { 0 }

    private val joinTitleCount : Int get() = if(joinGuildList.isEmpty()) {0} else { 1 }

    val joinGuildCount: Int get() = joinGuildList.size

    private var joinHasMore = false

    private val  joinLoadMoreCount : Int get() = if(joinHasMore) { 1 } else { 0 }

    /**
     * Totals passed in as count and shown in the titles; they can differ from the list sizes,
     * which hold only the pages loaded so far.
     */
    internal var joinRoomCount = 0

    internal var createRoomCount = 0

    /**
     * With reload the old rows are dropped first; otherwise the page is appended with no duplicate
     * check, and the whole list is rebound.
     */
    fun updateCreateGuilds(list : List<GuildInfo>, hasMore : Boolean, count: Int, reload : Boolean) {
        if(reload) { createGuildList.clear() }
        createGuildList.addAll(list)
        createHasMore = hasMore
        createRoomCount = count
        notifyDataSetChanged()
    }

    /**
     * Same flow for the joined section; joined rows sit after all created rows, so their positions
     * depend on the created counts too.
     */
    fun updateJoinGuilds(list : List<GuildInfo>, hasMore : Boolean, count : Int, reload : Boolean) {
        if(reload) { joinGuildList.clear() }
        joinGuildList.addAll(list)
        joinHasMore = hasMore
        joinRoomCount = count
        notifyDataSetChanged()
    }

    /**
     * Positions form consecutive ranges. Example: 3 created rooms with more to load and 2 joined
     * rooms without: position 0 is type 0, 1 to 3 are type 1, 4 is type 2, 5 is type 3, 6 and 7
     * are type 4, and getItemCount is 8. Type 5 is the fall-through, reachable only when
     * joinHasMore adds a row past the joined rooms.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            in 0 until createTitleCount -> 0
            in createTitleCount until createTitleCount + createGuildCount -> 1
            in createTitleCount + createGuildCount until createTitleCount + createGuildCount + createLoadMoreCount -> 2
            in createTitleCount + createGuildCount + createLoadMoreCount
                    until createTitleCount + createGuildCount + createLoadMoreCount + joinTitleCount -> 3
            in createTitleCount + createGuildCount + createLoadMoreCount + joinTitleCount until
                    createTitleCount + createGuildCount + createLoadMoreCount + joinTitleCount + joinGuildCount -> 4
            else -> 5

        }
    }


    /**
     * Types 0 and 3, 1 and 4, and 2 and 5 share layouts; the distinct numbers steer binding and
     * keep RecyclerView from recycling holders across sections.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_user_room_title, parent, false))
            }
            1 -> {
                UserGuildViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_user_guild, parent, false))
            }
            2 -> {
                LoadMoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_load_more, parent, false))
            }
            3 -> {
                TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_user_room_title, parent, false))
            }
            4 -> {
                UserGuildViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_user_guild, parent, false))
            }
            else -> {
                LoadMoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_load_more, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return createTitleCount + createGuildCount + createLoadMoreCount + joinTitleCount + joinGuildCount + joinLoadMoreCount
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            0 -> {
                val holder = viewHolder as TitleViewHolder
                // The signed-in user's page formats the stored total right away; another user's
                // page waits for that user's profile so the observer can pick the wording.
                if(userId == getUserId()) {
                    holder.title?.text = String.format(activity.getString(R.string.create_room_user), createRoomCount)
                } else {
                    //加载对应userId的数据
                    UserProfileRepository.loadData(userId)
                            .observeForever(CreateRoomCountObserver(this, holder))
                }
            }
            1 -> {
                // Subtracting the single title row gives the createGuildList index; for example,
                // position 1 is index 0.
                val p = position - createTitleCount
                val holder = viewHolder as UserGuildViewHolder
                val info = createGuildList[p]
                bindGuildItem(holder, info, p)
            }
            2 -> {
                val holder = viewHolder as LoadMoreViewHolder
                // Each bind resets the row to the idle state: the tip is visible, the spinner is
                // gone, and a fresh click listener is attached for this holder.
                holder.loadingTip?.text = activity.getString(R.string.get_more)
                holder.loadingTip?.setVisibleOrGone(true)
                holder.loadingView?.setVisibleOrGone(false)
                holder.loadingTip?.setOnClickListener(LoadMoreRetryClickListener(this,holder))
            }
            3 -> {
                val holder = viewHolder as TitleViewHolder
                if(userId == getUserId()) {
                    holder.title?.text = String.format(activity.getString(R.string.join_room), joinRoomCount)
                } else {
                    //加载对应userId的数据
                    UserProfileRepository.loadData(userId)
                            .observeForever(UserGuildTitleObserver(this, holder))
                }
            }
            4 -> {
                // Subtract every row before the joined rooms; in the example with 3 created rooms
                // plus a load-more row, position 6 gives 6-1-3-1-1 = 0.
                val p = position - createTitleCount - createGuildCount - createLoadMoreCount - joinTitleCount
                val holder = viewHolder as UserGuildViewHolder
                val info = joinGuildList[p]
                bindGuildItem(holder, info, p)
            }
            5 -> {
                val holder = viewHolder as LoadMoreViewHolder
                holder.loadingTip?.text = activity.getString(R.string.get_more)
                holder.loadingTip?.setVisibleOrGone(true)
                holder.loadingView?.setVisibleOrGone(false)
                holder.loadingTip?.setOnClickListener(LoadMoreClickListener(this,holder))
            }
        }
    }

    /**
     * Every view is set on each call, in both branches, because recycled holders still carry the
     * previous room's state.
     */
    private fun bindGuildItem(holder: UserGuildViewHolder, info : GuildInfo, position: Int) {
        holder.itemView.setOnClickListener(RoomDetailClickListener(this, info))
        //封面icon
        val request = ImageLoader.of(activity).load(info.guildIcon)
        request.fallback(R.drawable.ic_default_room_cover)
        request.skipCache(true, false)
        request.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
        // roomIcon is asserted non-null, so a layout without that id throws here.
        request.into(holder.roomIcon!!)

        //房间名称
        if(info.guildName != null) {
            holder.roomName?.text = info.guildName
        } else {
            holder.roomName?.text = ""
        }

        //标签
        val topicText = TopicInfo.buildTopicText(activity, info.topicInfoList, R.drawable.topic_divider)
        holder.roomTopic?.text = topicText
        //房间成员数
        holder.roomMember?.text = String.format(activity.resources.getString(R.string.room_member_count),
                NumberFormatter.formatCount(info.memberCount))
        //在线人数
        holder.onlineMember?.setVisibleOrGone(info.onlineCount >= 0)
        // A negative onlineCount hides the online text and its divider, but the text is still
        // formatted.
        holder.onlineMember?.text = String.format(activity.resources.getString(R.string.online_member_count),
                NumberFormatter.formatCount(info.onlineCount))

        holder.divider?.setVisibleOrGone(info.onlineCount >= 0)

        //查看的是当前用户自己的主页时，隐藏加入按钮
        holder.joinBtn?.setVisible(userId != getUserId())

        // The join button is hidden on one's own page; its label follows hasJoined, and the click
        // goes to GuildInfoClickListener either way.
        holder.joinBtn?.setText(activity.getString(if(info.hasJoined) {
            R.string.has_joined_guild
        } else {
            R.string.add_guild
        }))
        holder.joinBtn?.setOnClickListener(GuildInfoClickListener(this, info))
        // position is the in-list index, so the first room of each section has no top divider
        // line.
        holder.dividerLine?.setVisibleOrGone(position != 0)

        // The private tip appears only on one's own page and only for rooms whose joinType is not
        // 0.
        holder.privateRoomTip?.setVisibleOrGone(userId == getUserId()
                && info.joinType != 0)

        // The flag shows for official or KOL rooms. KOL rooms get the KOL image, others the
        // layout's image back.
        holder.guildFlag?.setVisibleOrGone(info.isOfficial || info.isKol)
        if(info.isKol) {
            holder.guildFlag?.imageResource = R.drawable.ic_kol_flag
        } else {
            // defaultFlagDrawable was taken when the holder was created, before any bind, so it
            // restores the layout image after a KOL room changed it.
            holder.guildFlag?.setImageDrawable(holder.defaultFlagDrawable)
        }
    }

    /**
     * Shows a progress dialog, then runs the request in a coroutine on the main dispatcher, so the
     * handlers can touch toasts directly; the dialog is dismissed after both handlers have run.
     */
    fun joinGuild(info : GuildInfo) {
        val dialog = ProgressDialog(activity)
        dialog.show()
        GlobalScope.launch(Dispatchers.Main) {
            val result = GuildInfoRepo.joinGuild(info.guildId)
            result.onSuccess {
                // Only joined == 0 shows the success toast; other values end without a message.
                if(it.body.joined == 0) {
                    //加入成功
                    AlertHelper.showToast(activity.resources.getString(R.string.join_room_success))
                }
            }
            result.onFailure {
                LOG.info("join room ${info.guildId} fail, error = ${it.error}")
                AlertHelper.showToast(ErrorViewHelper.resolveMessage(activity, it.error))
            }
            dialog.dismiss()
        }
    }

    inner class TitleViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var title : TextView ?= itemView.findViewById(ViewIds.title)
    }

    inner class UserGuildViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var roomIcon : ImageView ?= itemView.findViewById(ViewIds.roomIcon)
        var roomName : TextView ?= itemView.findViewById(ViewIds.roomName)
        var roomTopic : TextView ?= itemView.findViewById(ViewIds.roomTopic)
        var roomMember : TextView ?= itemView.findViewById(ViewIds.roomMember)
        var divider : View ?= itemView.findViewById(ViewIds.divider)
        var onlineMember : TextView ?= itemView.findViewById(ViewIds.onlineMember)
        var joinBtn : TextView ?= itemView.findViewById(ViewIds.joinBtn)
        var dividerLine : View ?= itemView.findViewById(ViewIds.dividerLine)
        var guildFlag : ImageView ?= itemView.findViewById(ViewIds.guildFlag)
        var privateRoomTip : View ?= itemView.findViewById<TextView>(ViewIds.privateRoomTip)
        val defaultFlagDrawable = guildFlag?.drawable
    }

    inner class LoadMoreViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var loadingTip : TextView ?= itemView.findViewById(ViewIds.loadingTip)
        var loadingView : View ?= itemView.findViewById<ProgressBar>(ViewIds.loadingView)
    }

    interface GuildActionListener {
        fun onCreateListLoadMore()
        fun onJoinListLoadMore()
    }

}
