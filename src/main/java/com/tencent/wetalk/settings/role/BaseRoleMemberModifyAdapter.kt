/*
 * Shows guild members in a load-more list where each row is drawn as a checkbox whose look and
 * click handling come from a state number that a subclass returns from getMemberState. Members
 * build up through updateMembers, which either starts over (clearing the selection and reporting
 * -1 to the listener) or appends only the entries not already present. The selection lives in
 * selectedMembers and is handed out by reference through getSelectedMembers, so click listeners
 * and callers share one list. Switching select mode with setSelectMode empties that list and
 * rebinds every row.
 */
package com.tencent.wetalk.settings.role

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.UserPermission
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter
import com.tencent.wetalk.main.hasPermission

abstract class BaseRoleMemberModifyAdapter(context: Context, private val roleId: String, private val guildInfo: GuildInfo)
    : LoadMoreWrapperAdapter(context) {
    /**
     * Receives the row position after a selection change; updateMembers passes -1 when a full
     * reload wipes the selection.
     */
    interface SelectionListener {
        fun onSelectionChanged(position: Int)
    }

    private val members = mutableListOf<GuildMemberInfo>()
    private val selectedMembers = mutableListOf<GuildMemberInfo>()
    private var selectMode = false
    private var listener: SelectionListener? = null

    /**
     * Returns null for any position at or past the member count, so bindContentViewHolder draws
     * nothing for such a row.
     */
    private fun getMember(position: Int): GuildMemberInfo? {
        return if (position < getContentCount()) {
            members[position]
        } else {
            null
        }
    }

    /**
     * True when the member owns the guild or their permission bits include MANAGE_ROLES.
     */
    fun canManage(member: GuildMemberInfo): Boolean {
        return member.userId == guildInfo.ownerId ||
                hasPermission(member.permissions, UserPermission.MANAGE_ROLES)
    }

    /**
     * Acts only on a real change, so calling it again with the same value keeps the current
     * selection.
     */
    fun setSelectMode(value: Boolean) {
        if (selectMode != value) {
            selectMode = value
            selectedMembers.clear()
            notifyDataSetChanged()
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_role_member_modify, parent, false)
        return MemberViewHolder(view)
    }

    /**
     * The views are nullable lookups, but headIcon is forced with !! when a row is bound, so the
     * layout must contain it.
     */
    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentView: View? = itemView
        var headIcon: ImageView? = itemView.findViewById(ViewIds.headIcon)
        var txvName: TextView? = itemView.findViewById(ViewIds.txvName)
        var checkedView: ImageView? = itemView.findViewById(ViewIds.checkedView)
        var userFlag: ImageView? = itemView.findViewById(ViewIds.userFlag)
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) {
            val member = getMember(position)
            member?.let {
                holder.txvName?.text = it.displayName()
                val request = ImageLoader.of(context).load(it.userIcon)
                request.circleCrop()
                request.fallback(R.drawable.ic_default_avatar)
                request.skipCache(true, false)
                request.into(holder.headIcon!!)
                holder.userFlag?.setVisibleOrGone(it.isKOL())

                // State 0 hides the checkbox, 1 shows a disabled checked box, 2 a checked box and
                // 3 an empty radio. The listener is set to null in states 0 and 1 because holders
                // are recycled and would otherwise keep the click listener of an earlier row.
                val memberState = getMemberState(it)
                when (memberState) {
                    0 -> {
                        holder.checkedView?.background = null
                        holder.contentView?.setOnClickListener(null)
                    }
                    1 -> {
                        holder.checkedView?.background = context.resources.getDrawable(R.drawable.ic_checkbox_style_new_checked_disable, null)
                        holder.contentView?.setOnClickListener(null)
                    }
                    2 -> {
                        holder.checkedView?.background = context.resources.getDrawable(R.drawable.ic_checkbox_style_new_checked, null)
                        holder.contentView?.setOnClickListener(MemberCheckedClickListener(it, this, holder, it, position))
                    }
                    3 -> {
                        holder.checkedView?.background = context.resources.getDrawable(R.drawable.ic_radio_normal, null)
                        holder.contentView?.setOnClickListener(MemberSelectClickListener(it, this, holder, it, position))
                    }
                }
            }
        }
    }

    //0：非选择模式，1：禁用，2：已选中，3：可选择
    abstract fun getMemberState(member: GuildMemberInfo): Int

    /**
     * Every content row uses a single view type, so createContentViewHolder ignores viewType.
     */
    override fun getContentViewType(position: Int): Int {
        return 1
    }

    override fun getContentCount(): Int {
        return members.size
    }

    fun getListener(): SelectionListener? {
        return listener
    }

    /**
     * This is the live list, not a copy: changing it changes what the next bind shows as selected.
     */
    fun getSelectedMembers(): MutableList<GuildMemberInfo> {
        return selectedMembers
    }

    fun isSelectMode(): Boolean {
        return selectMode
    }

    /**
     * Compares the guild owner with the signed-in account from CoreContext, whereas isCurrentUser
     * compares against getUserId.
     */
    fun isOwner(): Boolean {
        return guildInfo.ownerId == CoreContext.getWGAuthManager().userId
    }

    fun setLoadMoreListener(listener: SelectionListener?) {
        this.listener = listener
    }

    /**
     * Example: with members [A, B] and list [B, C], notify false gives [A, B, C], while notify
     * true first clears members and gives [B, C]. removeAll depends on GuildMemberInfo equality to
     * drop duplicates.
     */
    fun updateMembers(list: List<GuildMemberInfo>, notify: Boolean) {
        if (notify) {
            members.clear()
            selectedMembers.clear()
            listener?.onSelectionChanged(-1)
        }

        val insertList = list.toMutableList()
        insertList.removeAll(members)
        members.addAll(insertList)
        notifyDataSetChanged()
    }

    fun isCurrentUser(member: GuildMemberInfo): Boolean {
        return getUserId() == member.userId
    }

    companion object
}
