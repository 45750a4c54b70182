/*
 * Feeds a list for picking whom to mention: a search entry row, an optional "at all" row, then
 * members flattened from role groups, with sticky headers naming each group's role. addData merges
 * server responses into roleGroups, setBotList adds, replaces or removes a bot group, and both
 * then call notifyDataSetChanged. getMember, getContentCount, getContentViewType and the header
 * methods share one layout: fixed rows first, then each group's members in list order. Row clicks
 * go to listener objects built with this adapter.
 */
package com.tencent.wetalk.main.chat.at

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter
import com.tencent.wetalk.widget.CircleMaskDrawable
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

class AtMemberSelectAdapter(context: Context) : LoadMoreWrapperAdapter(context),
    StickyHeaderAdapter<RecyclerView.ViewHolder> {


    companion object {
        const val TYPE_SEARCH = 1101
        const val TYPE_AT_ALL = 1102
    }

    /**
     * Number of fixed rows ahead of the first member: the search row, plus the "at all" row when
     * shown.
     */
    private val headerCount: Int
        get() = if (showAtAll) 2 else 1

    /**
     * Ordered groups, each a role and its members, in display order; addData removes groups left
     * with no members.
     */
    private val roleGroups = mutableListOf<Pair<RoleOnlineInfo, MutableList<MemberInfoNew>>>()
    private val botInfos = mutableListOf<BotInfo>()

    var listener: AtMemberListener? = null

    /**
     * Changing this adds or removes a row and shifts every member position by one, and the setter
     * does not notify, so the caller must refresh the list.
     */
    var showAtAll = true

    /**
     * Walks the groups, adding up sizes until the offset falls in one. Example: headerCount 2,
     * group sizes [3, 2], position 6 gives offset 4, which passes the first group (0..2) and lands
     * at index 1 of the second. Header rows and positions past the end get a new empty
     * MemberInfoNew, not an exception.
     */
    private fun getMember(position: Int): MemberInfoNew {
        val effectivePosition = position - headerCount
        if (effectivePosition < 0) return MemberInfoNew()
        var roleTotal = 0
        for (singleRole in roleGroups) {
            if (effectivePosition >= roleTotal && effectivePosition < roleTotal + singleRole.second.size) {
                return singleRole.second[effectivePosition - roleTotal]
            }
            roleTotal += singleRole.second.size
        }
        return MemberInfoNew()
    }

    /**
     * Must match the layout getMember walks, or trailing rows would bind empty members.
     */
    override fun getContentCount(): Int {
        var total = headerCount
        for (singleRole in roleGroups) {
            total += singleRole.second.size
        }
        return total
    }

    fun clearMembers() {
        roleGroups.clear()
        notifyDataSetChanged()
    }

    fun hasMembers(): Boolean {
        return roleGroups.isNotEmpty()
    }

    /**
     * refresh=true，刷新整个列表，否则追加列表
     */
    fun addData(response: QueryGuildMemberResp, refresh: Boolean) {
        // Without refresh, the response is merged into the existing groups, so paged results
        // append to them.
        if (refresh) {
            roleGroups.clear()
        }
        // A role already present has copy called with the incoming info instead of getting a
        // second group. An unseen role becomes a new empty group at the end.
        response.roleNumList?.forEach { onlinePerRole ->
            roleGroups.find { it.first.roleId == onlinePerRole.roleId }?.let {
                it.first.copy(onlinePerRole)
            } ?: roleGroups.add(Pair(onlinePerRole, mutableListOf()))
        }
        // A member joins only a group whose role already exists. Members of unknown roles are
        // dropped. contains stops duplicates across pages.
        response.memberList?.forEach { member ->
            roleGroups.find { it.first.roleId == member.roleId }?.let { existRole ->
                if (!existRole.second.contains(member)) {
                    existRole.second.add(member)
                }
            }
        }
        roleGroups.forEach {
            // The current user is never offered as a mention target.
            it.second.removeAll { member -> member.userId == getUserId() }
        }
        // Runs after the user is removed, so a role that held only that user has no empty header.
        roleGroups.removeAll { it.second.size <= 0 }
        notifyDataSetChanged()
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_SEARCH -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_at_search_entry, parent, false)
                return AtSearchViewHolder(view)
            }
            TYPE_AT_ALL -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_at_all, parent, false)
                return AtAllViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_room_member, parent, false)
                val viewHolder = AtMemberViewHolder(view)
                // Only member rows get the circular white mask behind the avatar.
                viewHolder.itemView.findViewById<ImageView>(ViewIds.headFront)
                    .setBackground(CircleMaskDrawable(context.resources.getDrawable(R.color.white, context.theme)))
                return viewHolder
            }
        }
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AtSearchViewHolder) {
            // 搜索入口
            val atSearchEdit = holder.itemView.findViewById<EditText>(ViewIds.searchEdit)
            // With focus off, a tap fires the click listener instead of opening the keyboard.
            atSearchEdit.isFocusable = false
            holder.itemView.findViewById<EditText>(ViewIds.searchEdit)
                .setOnClickListener(ClearAllClickListener(this))

            val dividerSearch = holder.itemView.findViewById<ImageView>(ViewIds.dividerSearch)
            // The divider under the search row shows only when no "at all" row follows it.
            dividerSearch.setVisibleOrGone(!showAtAll)
        } else if (holder is AtAllViewHolder) {
            // at 全部
            holder.itemView.setOnClickListener(RemoveMemberClickListener(this))
        } else if (holder is AtMemberViewHolder) {
            // @某人
            val member = getMember(position)
            val memberName = holder.itemView.findViewById<TextView>(ViewIds.memberName)
            memberName.text = member.displayName
            // Falls back to a drawable resource id when there is no icon URL. Glide loads either.
            val memberHead = member.userIcon ?: R.drawable.ic_default_avatar
            if (member.isOnline) {
                Glide.with(context)
                    .load(memberHead)
                    .placeholder(R.drawable.ic_default_avatar)
                    .into(holder.itemView.findViewById<ImageView>(ViewIds.headIcon))
            } else {
                // Offline members get a grayscale avatar.
                Glide.with(context)
                    .load(memberHead)
                    .placeholder(R.drawable.ic_default_avatar)
                    .transform(jp.wasabeef.glide.transformations.GrayscaleTransformation(context))
                    .into(holder.itemView.findViewById<ImageView>(ViewIds.headIcon))
            }
            val dividerLine = holder.itemView.findViewById<ImageView>(ViewIds.dividerLine)
            // The line shows only when the next row has the same role, so no divider is drawn
            // above a group boundary. Past the last row, getMember returns an empty member.
            dividerLine.setVisibleOrGone(member.roleId == getMember(position + 1).roleId)

            val isKol = holder.itemView.findViewById<ImageView>(ViewIds.userFlag)
            isKol.setVisibleOrGone(member.isKOL)

            holder.itemView.setOnClickListener(SelectMemberClickListener(this, member))

            val moreOperation = holder.itemView.findViewById<ImageView>(ViewIds.moreOperation)
            // The more-operations button is always hidden in this list.
            moreOperation.setVisibleOrGone(false)
        }
    }

    /**
     * Builds a pseudo-role with id "10000.5" whose members are the bots, marked with onlineStatus
     * 0. A refreshing addData clears this group with the rest, so the group shows again only after
     * this method is called again.
     */
    fun setBotList(list: List<BotInfo>) {
        botInfos.clear()
        botInfos.addAll(list)
        val botRole = RoleOnlineInfo().apply {
            roleId = "10000.5"
            roleName = "BOT"
            roleCount = botInfos.size
        }
        val botAsMembers = botInfos.map {
            MemberInfoNew().apply {
                roleId = "10000.5"
                userId = it.botId
                userNick = it.botName
                userIcon = it.headUrl
                onlineStatus = 0
            }
        }
        val botGroup = Pair(botRole, botAsMembers.toMutableList())
        if (botInfos.isNotEmpty()) {
            val existingBot = roleGroups.find { it.first.roleId == botRole.roleId }
            // An existing bot group keeps its place and only its members are replaced.
            existingBot?.apply {
                second.clear()
                second.addAll(botAsMembers)
            } ?: run {
                // 首个分组为普通成员（roleid = 10000）时放在其后，否则放在最前
                val firstRole = roleGroups.firstOrNull()
                // Example: if the first group has roleId "10000" and roleCount 5, the bot group
                // goes at index 1. Any other first group, or no groups at all, gives -1 and index
                // 0.
                val firstRoleCount = firstRole?.first?.takeIf { it.roleId == "10000" }?.roleCount ?: -1
                val indexToAdd = if (firstRoleCount < 0) 0 else 1
                roleGroups.add(indexToAdd, botGroup)
            }
        } else {
            // An empty bot list removes the bot group.
            roleGroups.removeAll { it.first.roleId == botRole.roleId }
        }
        notifyDataSetChanged()
    }

    override fun getContentViewType(position: Int): Int {
        if (position == 0) return TYPE_SEARCH
        if (showAtAll && position == 1) return TYPE_AT_ALL
        // 1100 is the member row type. It differs from both fixed-row constants, so
        // createContentViewHolder's else branch handles it.
        return 1100
    }

    override fun getHeaderId(position: Int): Long {
        // Adjacent rows with the same role id share a sticky header. Fixed rows get an empty
        // member, so a null role id maps to -1.
        return getMember(position).roleId?.hashCode()?.toLong() ?: -1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_room_member_role, parent, false)
        return SimpleViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is SimpleViewHolder) {
            val roleName = holder.itemView.findViewById<TextView>(ViewIds.roleName)
            // Looks up the group by the row member's role id. If no group matches, the text is set
            // to null.
            roleName.text = roleGroups.find { it.first.roleId == getMember(position).roleId }?.first?.roleName
        }
    }

    class AtMemberViewHolder(root: View) : SimpleViewHolder(root)

    class AtSearchViewHolder(root: View) : SimpleViewHolder(root)

    class AtAllViewHolder(root: View) : SimpleViewHolder(root)


}
