/*
 * Shows every role with a checkbox and keeps the checked state as a list of role ids, separate
 * from the role list. updateRoles replaces both lists at once, while setChecked edits only the id
 * list and redraws only on a real change. Each bound row gets a checkbox listener and a row
 * listener, both built from this adapter and the row position. RoleCheckListener is stored and
 * exposed through getListener.
 */
package com.tencent.wetalk.guild.member

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.RoleInfo

open class RoleMemberAdapter(
    private val context: Context
) : RecyclerView.Adapter<SimpleViewHolder>() {

    private val roleList = ArrayList<RoleInfo>()

    private val checkedRoleIds = ArrayList<String>()

    private var listener: RoleCheckListener? = null

    fun setListener(listener: RoleCheckListener?) {
        this.listener = listener
    }

    /**
     * Returns the adapter's own id list, so later check changes show through it.
     */
    fun getCheckedRoleIds(): List<String> = checkedRoleIds

    /**
     * The result follows checked-id order and skips ids with no matching role. For example,
     * checked [b, x] over roles [a, b] gives [b].
     */
    open fun getCheckedRoles(): ArrayList<RoleInfo> {
        val array = ArrayList<RoleInfo>()
        checkedRoleIds.forEach { roleId ->
            roleList.firstOrNull{ it.roleId == roleId }?.let { array.add(it) }
        }
        return array
    }

    fun getListener() = listener

    fun getRole(position: Int): RoleInfo = roleList[position]

    protected fun getRoleList() = roleList

    open fun updateRoles(allRoleList: List<RoleInfo>, checked: List<String>): Boolean {
        // An empty role list leaves roles and checks as they were and returns false.
        if (allRoleList.isEmpty()) return false
        roleList.clear()
        roleList.addAll(allRoleList)
        checkedRoleIds.clear()
        checkedRoleIds.addAll(checked)
        notifyDataSetChanged()
        return true
    }

    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): SimpleViewHolder {
        val cellView = LayoutInflater.from(context)
            .inflate(R.layout.item_room_member_set_role, vg, false)
        return SimpleViewHolder(cellView)
    }

    fun isChecked(position: Int): Boolean {
        val item = getRole(position)
        return checkedRoleIds.contains(item.roleId)
    }

    fun setChecked(roleId: String, checked: Boolean) {
        // ArrayList.add returns true and remove returns whether the id was there. So checking an
        // id already present, or unchecking an absent one, skips the redraw.
        val needNotify = if (checked) {
            when (checkedRoleIds.contains(roleId)) {
                false -> checkedRoleIds.add(roleId)
                else -> false
            }
        } else {
            checkedRoleIds.remove(roleId)
        }
        if (needNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = roleList.size

    override fun onBindViewHolder(vh: SimpleViewHolder, position: Int) {
        val item = getRole(position)
        vh.itemView.findViewById<TextView>(ViewIds.roleName).text = item.roleName
        vh.itemView.findViewById<CheckBox>(ViewIds.checked).isChecked =
                checkedRoleIds.contains(item.roleId)
        vh.itemView.findViewById<CheckBox>(ViewIds.checked)
            .setOnClickListener(MemberRoleClickListener(this, position))
        vh.itemView.setOnClickListener(MemberActionClickListener(this, position))
    }

    interface RoleCheckListener {

        fun onRoleToggled(position: Int)
    }

}
