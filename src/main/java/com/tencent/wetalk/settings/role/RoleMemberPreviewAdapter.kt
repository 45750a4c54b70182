/*
 * Shows a short preview row of guild members in a RecyclerView, with an optional add button after
 * them. setMembers keeps at most four or five members, depending on showAddButton, and refreshes
 * the list. getItemCount adds one slot for the add button, which getPreviewItemType puts last.
 * onBindViewHolder loads circular avatars, shows the flag for KOL members, and sends clicks to the
 * listener. Every item uses one layout, and onBindViewHolder picks member or add button per
 * position rather than through view types.
 */
package com.tencent.wetalk.settings.role

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.imageloader.ImageLoader

class RoleMemberPreviewAdapter(private val context: Context, private val showAddButton: Boolean) :
        RecyclerView.Adapter<RoleMemberPreviewAdapter.PreviewViewHolder>() {

    companion object

    interface MemberPreviewListener {
        fun onMemberClick(position: Int, member: GuildMemberInfo)
        fun onAddClick()
    }

    var listener: MemberPreviewListener? = null

    //身份组添加成员时只需要显示4个组件，其他情况包括查看身份组成员需要显示5个
    private val previewCount = if (showAddButton) 4 else 5

    private val members = mutableListOf<GuildMemberInfo>()

    private fun getMember(position: Int): GuildMemberInfo {
        return members[position]
    }

    /**
     * Type 1 is the add button, type 0 a member. For example, with 3 members and showAddButton
     * true, itemCount is 4, so only position 3 is type 1.
     */
    private fun getPreviewItemType(position: Int): Int {
        return if (showAddButton && position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    /**
     * Input longer than previewCount is cut to its first entries. For example, 7 members with
     * showAddButton true keeps 4, which gives 5 items with the button.
     */
    fun setMembers(list: List<GuildMemberInfo>) {
        members.clear()
        if (list.size > previewCount) {
            members.addAll(list.subList(0, previewCount))
        } else {
            members.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout. item_role_member_preview, parent, false)
        return PreviewViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (showAddButton) {
            members.size + 1
        } else {
            members.size
        }
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        // The add button is always last, so a member position maps straight to an index in
        // members.
        if (getPreviewItemType(position) == 0) {
            val member = getMember(position)
            val request = ImageLoader.of(context)
                    .load(member.userIcon)
            request.circleCrop()
            request.fallback(R.drawable.ic_default_avatar)
            request.into(holder.headIcon!!)
            holder.contentView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position and member are captured when the row is bound, so they stay the
                    // same until it is bound again.
                    listener?.onMemberClick(position, member)
                }
            })
            holder.userFlag?.setVisibleOrGone(member.isKOL())
        } else {
            holder.headIcon?.setImageResource(R.drawable.ic_role_member_add)
            holder.contentView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onAddClick()
                }
            })
            holder.userFlag?.setVisibleOrGone(false)
        }

    }

    inner class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The whole item view receives the click.
         */
        var contentView: View? = itemView

        var headIcon: ImageView? = itemView.findViewById<ImageView>(ViewIds.headIcon)

        var userFlag: ImageView? = itemView.findViewById<ImageView>(ViewIds.userFlag)

    }
}
