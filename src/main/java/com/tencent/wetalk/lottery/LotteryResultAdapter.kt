/*
 * Shows a lottery result as a list: one header row for the room and the prize outcome, then one
 * row per member. Row count and type come from getContentCount and getContentViewType, rows are
 * built by createContentViewHolder and filled by bindContentViewHolder, all under
 * LoadMoreWrapperAdapter. The members list is the shared state: addMembers appends to it and
 * refreshes the content, and memberAt maps a row back to a member by skipping the header. Taps on
 * a member's more button go to the optional listener.
 */
package com.tencent.wetalk.lottery

import android.content.Context
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * resultState picks the header's won or not-won layout, and prizeInfo supplies the prize name
 * shown in the header and on every member row.
 */
open class LotteryResultAdapter(context: Context,
                         private val guildInfo: GuildInfo,
                         private val resultState : Int,
                         private val prizeInfo: LotteryPrizeInfo)
    : LoadMoreWrapperAdapter(context) {

    /**
     * Holds members only. The header occupies row 0, so member i is shown at row i + 1.
     */
    private val members = mutableListOf<GuildMemberInfo>()
    /**
     * Optional, and a null listener makes taps on the more button do nothing.
     */
    var listener: MemberSelectionListener? = null

    /**
     * With 3 members the content count is 4, so rows 1 to 3 map to members[0] to members[2]. Row
     * 0, which is the header, or any row outside that range gets an empty GuildMemberInfo instead
     * of an exception.
     */
    fun memberAt(position: Int): GuildMemberInfo {
        return if (position in 1 until getContentCount()) {
            members[position - 1]
        } else GuildMemberInfo()
    }

    /**
     * Subclasses can supply another member row. Binding fills only SimpleViewHolder instances with
     * the same view IDs, and any other holder type is left unfilled.
     */
    open fun createAdminViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SimpleViewHolder(parent, R.layout.item_lottery_user_admin)
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ROOM -> SimpleViewHolder(parent, R.layout.item_lottery_open_head)
            else -> createAdminViewHolder(parent)
        }
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Holders of any other type are skipped with no binding at all.
        if (holder is SimpleViewHolder) {
            when (viewType) {
                TYPE_ROOM -> {
                    val roomNameView = holder.itemView.findViewById<TextView>(ViewIds.roomName)
                    roomNameView.text = guildInfo.guildName

                    val iconRqObj = ImageLoader.of(context).load(guildInfo.guildIcon)
                    iconRqObj.fallback(R.drawable.ic_default_room_cover)
                    iconRqObj.roundedCorners(4f, RoundedCornersTransformation.CornerType.ALL)
                    iconRqObj.skipCache(true, false)
                    iconRqObj.into(holder.itemView.findViewById<ImageView>(ViewIds.roomCover))

                    val prizeNameAward = holder.itemView.findViewById<TextView>(ViewIds.resultPrizeName)
                    prizeNameAward.text = context.getString(R.string.lottery_got_prize_name_format
                            , prizeInfo.prizeName)
                    // state 3: the user won a prize
                    if (resultState == 3)
                    {
                        holder.itemView.findViewById<Group>(ViewIds.groupGetPrize)
                                .setVisibleOrGone(true)

                        holder.itemView.findViewById<TextView>(ViewIds.resultGetNoPrize)
                                .setVisibleOrGone(false)

                    } else {
                        holder.itemView.findViewById<Group>(ViewIds.groupGetPrize)
                                .setVisibleOrGone(false)

                        holder.itemView.findViewById<TextView>(ViewIds.resultGetNoPrize)
                                .setVisibleOrGone(true)
                    }
                    // With no members, the title and divider are made INVISIBLE rather than gone,
                    // so they still take up their space in the header layout.
                    if(members.isNotEmpty()){
                        holder.itemView.findViewById<TextView>(ViewIds.prizeNameTitle)
                            .setVisibleOrGone(true)
                        holder.itemView.findViewById<ImageView>(ViewIds.line)
                            .setVisibleOrGone(true)
                    }else{
                        holder.itemView.findViewById<TextView>(ViewIds.prizeNameTitle)
                            .visibility = View.INVISIBLE
                        holder.itemView.findViewById<ImageView>(ViewIds.line)
                            .visibility = View.INVISIBLE
                    }

                }
                // Member rows are filled through memberAt, so the position is shifted past the
                // header before it reaches the list.
                TYPE_ADMIN -> {
                    val memberInfo = memberAt(position)

                    val iconRqObj = ImageLoader.of(context).load(memberInfo.userIcon)
                    iconRqObj.fallback(R.drawable.ic_default_avatar)
                    iconRqObj.circleCrop()
                    iconRqObj.into(holder.itemView.findViewById<ImageView>(ViewIds.headIcon))

                    holder.itemView.findViewById<TextView>(ViewIds.memberName)
                            .text = memberInfo.displayName()

                    holder.itemView.findViewById<TextView>(ViewIds.prizeName)
                            .text = prizeInfo.prizeName

                    // The position is captured when the row is bound, and the member is looked up
                    // again through memberAt when the button is tapped.
                    holder.itemView.findViewById<ImageView>(ViewIds.moreOperation)
                            .setOnClickListener { listener?.onMemberSelected(position, memberAt(position)) }

                    // the current user cannot operate on their own entry
                    holder.itemView.findViewById<ImageView>(ViewIds.moreOperation)
                            .setVisibleOrGone(memberInfo.userId != CoreContext.getWGAuthManager().userId)
                }
            }
        }
    }

    /**
     * The extra 1 is the header row, so the count is at least 1 even when there are no members.
     */
    override fun getContentCount(): Int {
        return members.size + 1
    }

    override fun getContentViewType(position: Int): Int = if (position == 0) TYPE_ROOM else TYPE_ADMIN

    /**
     * Incoming entries that equal an existing member are dropped before the rest are appended.
     * Repeats inside the incoming list are kept: with members [A, B] and a list of [B, C, C], the
     * entries C and C are added.
     */
    fun addMembers(list: List<GuildMemberInfo>) {
        val surplus = list.toMutableList().apply { removeAll(members) }
        members.addAll(surplus)
        notifyContentChanged()
    }

    /**
     * These are the only two view types. TYPE_ROOM is used only for row 0.
     */
    companion object {
        private const val TYPE_ROOM = 0
        private const val TYPE_ADMIN = 1
    }
}
