/*
 * Shows a room's members grouped under role headers in a load-more list with sticky headers. The
 * rows are the members of roleGroups laid end to end in list order. getMemberAt turns a row
 * position into a member, and the header methods work from that member's roleId. Paged responses,
 * bot lists and room broadcast notifications all edit roleGroups, with userIds screening out
 * repeated ids, then usually drop empty groups and call notifyDataChanged. Changes to member or
 * online counts are passed to the listener set through setLoadMoreListener.
 */
package com.tencent.wetalk.guild.member

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRolesNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.QueryGuildMemberResp
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter
import com.tencent.wetalk.widget.CircleMaskDrawable
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import unnamed.AppLog
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

/**
 * Adapter that serves member rows to LoadMoreWrapperAdapter and role headers to the sticky header
 * decoration, both read from the same roleGroups list.
 */
class RoomMemberListAdapter(context: Context): LoadMoreWrapperAdapter(context), StickyHeaderAdapter<RecyclerView.ViewHolder> {

    /**
     * Ordered role groups, each pairing role info with its members; the row order on screen
     * follows this list, so sorting or inserting a group moves every later row.
     */
    private val roleGroups: MutableList<Pair<RoleOnlineInfo, MutableList<MemberInfoNew>>> = mutableListOf()
    private val bots: MutableList<BotInfo> = mutableListOf()

    /**
     * Used as a set of user ids already placed in the list; the stored value is always 1.
     */
    private val userIds: MutableMap<String?, Int> = mutableMapOf()

    /**
     * Returns false only for a non-empty id that is already stored; null or empty ids are stored
     * and always return true, so they are never rejected as repeats.
     */
    private fun tryAddUserId(userId: String?): Boolean {
        if(!userId.isNullOrEmpty() && userIds.containsKey(userId)) {
            return false
        }
        userIds[userId] = 1
        return true
    }

    private fun removeUserId(userId: String) {
        userIds.remove(userId)
    }

    /**
     * Also unregisters the id first, so a later tryAddUserId accepts it again, as updateMemberRole
     * relies on when it re-adds a member.
     */
    private fun removeMemberById(userId: String): MemberInfoNew? {
        removeUserId(userId)
        for((_, members) in roleGroups) {
            val item = members.firstOrNull() { it.userId == userId }
            if(item != null) {
                members.remove(item)
                return item
            }
        }
        // Runs only when no group held the id, and null is returned in that case.
        roleGroups.removeAll { it.second.size <= 0 }
        return null
    }

    /**
     * Walks the groups keeping a running start index. For example, with group sizes 3 and 2,
     * position 4 skips the first group (pos becomes 3) and returns the second group's member at
     * index 1.
     */
    private fun getMemberAt(position: Int): MemberInfoNew {
        var pos = 0
        roleGroups.forEach { (_, members) ->
            val count = members.size
            if(position >= pos + count) {
                pos += count
            } else {
                return members[position - pos]
            }

        }
        // Any position past the last member gets a fresh empty MemberInfoNew.
        return MemberInfoNew()
    }

    private var memberCountListener: OffsetChangeListener? = null

    fun setLoadMoreListener(listener: OffsetChangeListener?) {
        memberCountListener = listener
    }

    fun deleteMember(userId: String): MemberInfoNew? {
        // The id is unregistered even when it is empty, before the empty check returns.
        removeUserId(userId)
        logger.info("delete user, id = $userId")
        if(userId.isEmpty()) {
            return null
        }

        val oldMember = removeMemberById(userId)
        val changed = oldMember != null
        if(changed) {
            notifyDataChanged()
        }

        oldMember?.run {
            // One member fewer in all cases; the first offset drops by one only if the removed
            // member was online.
            memberCountListener?.onOffsetChanged(offset = if(isOnline) -1 else 0, memberOffset = -1)
        }

        return oldMember
    }

    fun removeBot(botId: String) {
        // The group with role id "10000.5" holds the bot rows built in setBotList. It is only
        // touched when a bot with that id was actually in bots.
        if(bots.removeAll { it.botId == botId }) {
            roleGroups.firstOrNull { it.first.roleId == "10000.5" }?.second?.removeAll { it.userId == botId }
        } else {
            return
        }

        roleGroups.removeAll { it.second.size <= 0 }
        notifyDataChanged()

        // Zero offsets, so the listener is notified without any change to the counts.
        memberCountListener?.onOffsetChanged(offset = 0, memberOffset = 0)
    }

    /**
     * Row count is the sum of all group sizes; for example, groups of 3 and 2 give 5.
     */
    override fun getContentCount(): Int {
        var size = 0
        roleGroups.forEach {
            size += it.second.size
        }
        return size
    }

    fun clearAll() {
        userIds.clear()
        roleGroups.clear()
        bots.clear()
        notifyDataChanged()
    }

    fun getBots(): List<BotInfo> = bots

    var memberListener: MemberActionListener? = null

    /**
     * With clear true the response replaces the list; with false its roles and members are merged
     * into what is already shown.
     */
    fun applyResponse(response: QueryGuildMemberResp, clear: Boolean) {
        if(clear) {
            roleGroups.clear()
            bots.clear()
            userIds.clear()
        }
        response.roleNumList?.forEach {
            val role = roleGroups.firstOrNull { v -> v.first.roleId == it.roleId }
            if(role == null) {
                // New roles are appended with an empty member list. They stay only if a member
                // from this response joins them, because empty groups are dropped below.
                roleGroups.add(Pair(it, mutableListOf()))
            } else {
                role.first.copy(it)
            }
        }
        response.memberList?.forEach { member ->
            if(!tryAddUserId(member.userId)) {
                return@forEach
            }
            // A member whose roleId matches no known group is not shown, though its id stays
            // registered.
            val role = roleGroups.firstOrNull { v -> v.first.roleId == member.roleId }
            role?.run {
                if(!second.contains(member)) {
                    second.add(member)
                }
                if(first.roleId == "30000") {
                    first.identityType = 2147483648.0f
                }
            }
        }

        roleGroups.removeAll { it.second.size <= 0 }
        // IdentityTypeComparator sets the group order, and that order is the row order.
        if(roleGroups.size > 1) {
            roleGroups.sortWith(IdentityTypeComparator())
        }
        notifyDataChanged()
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only member rows are bound here; other holder types come from the wrapper.
        if(holder !is AtMemberViewHolder) return

        val member = getMemberAt(position)

        holder.itemView.findViewById<TextView>(R.id.memberName).text = member.displayName
        // With no avatar URL, the default avatar resource is loaded instead.
        val icon = member.userIcon ?: R.drawable.ic_default_avatar

        // Online members get a bot-specific fallback when they are bots; offline members always
        // get the default fallback and a grayscale transform.
        if(member.isOnline) {
            val default = if(member.isBot) R.drawable.default_bot_avatar else R.drawable.ic_default_avatar
            ImageLoader.of(context).load(icon)
                    .fallback(default)
                    .into(holder.itemView.findViewById(R.id.headIcon))
        } else {
            ImageLoader.of(context).load(icon)
                    .fallback(R.drawable.ic_default_avatar)
                    .transform(GrayscaleTransformation(context))
                    .into(holder.itemView.findViewById(R.id.headIcon))
        }


        // The divider shows only when the next row is in the same role, so the last row of each
        // group has none. On the last row overall, getMemberAt returns an empty member, whose
        // roleId is compared instead.
        holder.itemView.findViewById<ImageView>(R.id.dividerLine).setVisibleOrGone(member.roleId == getMemberAt(position + 1).roleId)
        holder.itemView.findViewById<ImageView>(R.id.userFlag).setVisibleOrGone(member.isKOL)


        // Tapping the row and tapping the more-operations icon give two different listeners, both
        // holding this adapter and the bound member.
        holder.itemView.setOnClickListener(MemberAcceptClickListener(this@RoomMemberListAdapter, member))
        val more = holder.itemView.findViewById<ImageView>(R.id.moreOperation)
        more.setVisibleOrGone(true)
        holder.itemView.findViewById<ImageView>(R.id.moreOperation).setOnClickListener(MemberRejectClickListener(this@RoomMemberListAdapter, member))

        holder.itemView.findViewById<ImageView>(R.id.forbidState).setVisibleOrGone(member.isMuteText)
        holder.itemView.findViewById<ImageView>(R.id.userFlag).setVisibleOrGone(member.isKOL)
        // Tags let other code tell bot rows apart and read the bound member from the name view.
        holder.itemView.tag = if  (member.isBot) "BOT" else "OTHER"
        holder.itemView.findViewById<TextView>(R.id.memberName).tag = member
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_room_member, parent, false)
        val holder = AtMemberViewHolder(view)
        val headFront = holder.itemView.findViewById<ImageView>(R.id.headFront)
        // The head mask gets a circular drawable built from the white color resource.
        headFront.background = CircleMaskDrawable(context.resources.getDrawable(R.color.white, context.theme))
        return holder
    }

    /**
     * Searches every group and calls notifyDataChanged once for each group that holds the id.
     */
    fun setMemberMuteText(userId: String, isMute: Boolean) {
        roleGroups.forEach { (_, members) ->
            val member = members.firstOrNull { it.userId == userId }
            member?.run {
                member.muteTextState = if(isMute) 1 else 0
                notifyDataChanged()
            }
        }
    }

    /**
     * Rebuilds the "10000.5" group from scratch. Each bot becomes a MemberInfoNew with
     * onlineStatus 0, using the bot id as userId.
     */
    fun setBotList(list: List<BotInfo>) {
        bots.clear()
        bots.addAll(list)

        val role = RoleOnlineInfo().apply {
            roleId = "10000.5"
            roleName = "BOT"
            identityType = 0.1f
            roleCount = bots.size
        }
        val members = bots.map {
            MemberInfoNew().apply {
                roleId = "10000.5"
                userId = it.botId
                userNick = it.botName
                userIcon = it.headUrl
                onlineStatus = 0
            }
        }.toMutableList()

        val item = Pair(role, members)

        if(bots.isNotEmpty()) {
            // If the bot group already exists, its member list is replaced, but its role info,
            // including roleCount, is left as it was.
            val v = roleGroups.firstOrNull() {
                it.first.roleId == role.roleId
            }
            if(v == null) {
                // The bot group goes to index 1 when the first group is 10000 with a non-negative
                // roleCount. Otherwise it goes first.
                val topRole = if(roleGroups.isEmpty()) -1 else roleGroups.first().run { if(first.roleId == "10000") first.roleCount else -1 }
                val indexToAdd = if(topRole < 0) 0 else 1
                roleGroups.add(indexToAdd, item)
            } else {
                v.second.run {
                    clear()
                    addAll(members)
                }
            }
        } else {
            // An empty bot list removes the bot group altogether.
            roleGroups.removeAll { it.first.roleId == role.roleId }
        }
        roleGroups.removeAll { it.second.size <= 0 }
        notifyDataChanged()

        memberCountListener?.onOffsetChanged(offset = 0, memberOffset = 0)
    }

    fun addBot(bot: BotInfo) {
        // Depends on BotInfo equality. A new bot goes through setBotList, so the whole bot group
        // is rebuilt.
        if(!bots.contains(bot)) {
            val newBotList = bots.toMutableList().apply {
                add(bot)
            }
            setBotList(newBotList)
        }
    }

    fun updateNameCard(userId: String, nameCard: String) {
        logger.info("user $userId 's name change to $nameCard")
        roleGroups.forEach { (_, members) ->
            val member = members.firstOrNull { it.userId == userId }
            member?.run {
                member.nameCard = nameCard
                notifyDataChanged()
            }
        }
    }

    /**
     * Returns null for an empty id, an id already listed, or user info that Gson cannot parse.
     */
    fun addMember(roomMemberChangeNotify: RoomMemberChangeNotify): MemberInfoNew? {
        logger.info("add user, id = ${roomMemberChangeNotify.target_id}")
        if(roomMemberChangeNotify.target_id.isEmpty()) {
            return null
        }

        if(!tryAddUserId(roomMemberChangeNotify.target_id)) return null
        // Gson failures are caught by runCatching and turned into null.
        val userData = kotlin.runCatching { Gson().fromJson(roomMemberChangeNotify.target_user_info, MemberInfoNew::class.java) }.getOrNull()
        userData?.apply {
            userId = roomMemberChangeNotify.target_id
            onlineStatus = 0

            // New members always join role "20000" with identityType 3.0f, whatever role the
            // notification carries.
            addMemberToRole(this@apply, "20000", "成员", 3.0f)
            notifyDataChanged()

            // One member more; the first offset rises only if the parsed member is online.
            memberCountListener?.onOffsetChanged(offset = if(isOnline) 1 else 0, memberOffset = 1)
            return this
        }

        return null
    }

    /**
     * The group is sorted with IdentityTypeComparatorAlt only when a new group is created; adding
     * to an existing group leaves the order as it is. An existing group skips a member that is
     * already equal to one it holds.
     */
    private fun addMemberToRole(member: MemberInfoNew, roleId: String, roleName: String, identityType: Float) {
        // The result is ignored, so the id is recorded whether or not it was already present.
        tryAddUserId(member.userId)

        member.roleId = roleId
        val role = roleGroups.firstOrNull { it.first.roleId == roleId }
        if(role == null) {
            val roleInfo = RoleOnlineInfo()
            roleInfo.roleId = roleId
            roleInfo.roleName = roleName
            roleInfo.identityType = identityType
            roleInfo.roleCount = 1
            roleGroups.add(Pair(roleInfo, mutableListOf(member)))
            if(roleGroups.size > 1) {
                roleGroups.sortWith(IdentityTypeComparatorAlt())
            }
        } else {
            role.second.run {
                if(!contains(member)) {
                    add(member)
                }
            }
        }
    }

    /**
     * Moves a member to the role given in the notification. Nothing happens if the user info
     * cannot be parsed.
     */
    fun updateMemberRole(memberRolesNotify: MemberRolesNotify) {
        logger.info("member role change, userId = ${memberRolesNotify.target_id}")
        val roleGroup = roleGroups.firstOrNull { v -> v.second.any { it.userId == memberRolesNotify.target_id } }
        val user = roleGroup?.second?.firstOrNull { it.userId == memberRolesNotify.target_id }

        val newUser = kotlin.runCatching { Gson().fromJson(memberRolesNotify.target_user_info, MemberInfoNew::class.java) }.getOrNull()
        newUser?.run {
            user?.run {
                // offline state
                if(!isOnline && !newUser.isOnline) {
                    // This is a non-local return from updateMemberRole. A member offline before
                    // and after is left where it is.
                    return
                }

                // Going offline lowers the first offset by one and coming online raises it. No
                // listener call happens when the user was not already listed.
                if(!newUser.isOnline) {
                    memberCountListener?.onOffsetChanged(offset = -1, memberOffset = 0)
                } else if(!isOnline){
                    memberCountListener?.onOffsetChanged(offset = 1, memberOffset = 0)
                }
            }
            // remove old
            val oldMember = removeMemberById(memberRolesNotify.target_id)
            userId = memberRolesNotify.target_id
            // copy old attrs
            oldMember?.run {
                newUser.muteTextState = muteTextState
                newUser.forbidMicState = forbidMicState
            }

            // Falls back to role "20000" when role_info is missing or cannot be parsed.
            val roleIsOnline: RoleOnlineInfo? = kotlin.runCatching {Gson().fromJson(memberRolesNotify.role_info, RoleOnlineInfo::class.java)}.getOrNull()
            val inRole: RoleOnlineInfo = roleIsOnline ?: RoleOnlineInfo().apply {
                roleId = "20000"
                roleName = "成员"
                identityType = 3.0f
            }

            // Offline members always go to role "30000", overriding the role they were given. This
            // edits the parsed role object in place.
            if(!newUser.isOnline) {
                inRole.apply {
                    roleId = "30000"
                    roleName = "离线"
                    identityType = 2147483648.0f
                }
            }

            val roleId = inRole.roleId
            val roleName = inRole.roleName
            // A blank roleId or a null roleName leaves the member removed and not re-added.
            if(!roleId.isNullOrBlank() && roleName != null) {
                addMemberToRole(newUser, roleId, roleName, inRole.identityType)
            }

            notifyDataChanged()
        }
    }

    /**
     * Like setMemberMuteText, this notifies once for each group holding the id.
     */
    fun setMemberForbidMic(userId: String, isForbidMic: Boolean) {
        roleGroups.forEach { (_, members) ->
            val member = members.firstOrNull { it.userId == userId }
            member?.run {
                member.forbidMicState = if(isForbidMic) 1 else 0
                notifyDataChanged()
            }
        }
    }

    /**
     * Rows with the same roleId share a header id and so sit under one sticky header. A null
     * roleId maps to -1, as do rows past the end, because they get an empty member.
     */
    override fun getHeaderId(position: Int): Long {
        val roleId = getMemberAt(position).roleId
        return roleId?.hashCode()?.toLong() ?: -1
    }

    override fun onCreateHeaderViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        return SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_member_role, group, false))
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder !is SimpleViewHolder) return
        val tv = holder.itemView.findViewById<TextView>(R.id.roleName)

        val roleId = getMemberAt(position).roleId
        // Uses the name from the first group with this roleId; if there is none, the header text
        // is null.
        val roleName = roleGroups.firstOrNull { it.first.roleId == roleId }?.first?.roleName
        tv.text = roleName
    }

    override fun getContentViewType(position: Int): Int {
        // There is only one content row type.
        return 1
    }

    /**
     * Marks rows built by createContentViewHolder, so bindContentViewHolder can tell them apart
     * from the wrapper's own holders.
     */
    class AtMemberViewHolder(itemView: View): SimpleViewHolder(itemView)

    companion object {
        private val logger = AppLog.TaggedLogger("RoomMemberAdapter")
    }
}
