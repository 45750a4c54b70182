/*
 * Shows guild roles by name in a load-more list and gives each row a RoleClickListener built from
 * the adapter, the role and its position. setRoles keeps the given list itself rather than a copy
 * and does not redraw, so the adapter needs a notify call afterwards for the change to appear. All
 * role rows share view type 0.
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
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter

class GuildRoleListAdapter(context: Context) : LoadMoreWrapperAdapter(context) {
    internal var callback: RoleSelectionCallback? = null

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context!!).inflate(R.layout.item_view_role_setting, parent, false)
        return ViewHolder(view)
    }

    private var roles = ArrayList<RoleInfo>()

    fun setRoles(list: ArrayList<RoleInfo>) {
        roles = list
    }

    fun setCallback(callback: RoleSelectionCallback) {
        this.callback = callback
    }

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions at or past the role count bind nothing.
        if (position >= getContentCount()) {
            return
        }
        if (holder !is ViewHolder) return
        val role = roles[position]
        if (role == null) return
        holder.roleName?.text = role.roleName
        holder.itemView?.setOnClickListener(RoleClickListener(this, role, position))
    }

    override fun getContentViewType(position: Int): Int {
        return 0
    }

    override fun getContentCount(): Int {
        return roles.size
    }

    /**
     * Views are looked up once per holder, so binding only sets the name and the click listener.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var roleName: TextView? = null
        var arrowImg: ImageView? = null

        init {
            roleName = itemView.findViewById(ViewIds.roleName)
            arrowImg = itemView.findViewById(ViewIds.arrow)
        }
    }
}
