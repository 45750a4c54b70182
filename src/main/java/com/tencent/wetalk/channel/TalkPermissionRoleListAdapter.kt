/*
 * Lists roles in a RecyclerView with one checkbox each, checked when the role id is in
 * selectedRoleIds. setRoles supplies both the roles and the selection. setCheckBoxEnabled locks or
 * unlocks every row. Clicks go to a RoleCheckClickListener built per bind with this adapter, the
 * holder and the role.
 */
package com.tencent.wetalk.channel

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.widget.EndlessRecyclerViewAdapter

class TalkPermissionRoleListAdapter(context: Context): EndlessRecyclerViewAdapter<RoleInfo, TalkPermissionRoleListAdapter.ViewHolder>(context) {
	/**
	 * Compared against each role's roleId when binding.
	 */
	internal var selectedRoleIds = ArrayList<String>()

	private var checkBoxEnabled = true

	internal var callback: ChannelOptionChangeListener? = null

	fun setRoles(list: ArrayList<RoleInfo>, idList: ArrayList<String>) {
		// Holds the caller's list itself, so later changes made through either reference are seen
		// by both.
		this.selectedRoleIds = idList
		items = list
	}

	fun setCheckBoxEnabled(enabled: Boolean) {
		this.checkBoxEnabled = enabled
		// Rebinds all rows so the visible checkboxes pick up the new enabled state.
		notifyDataSetChanged()
	}

	fun setCallback(callback: ChannelOptionChangeListener) {
		this.callback = callback
	}

	override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(LayoutInflater.from(context!!).inflate(R.layout.item_channel_role_can_talk, parent, false))
	}

	override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
		getItem(position)?.let {
			// A linear search, so each bind costs time in proportion to the number of selected
			// ids.
			val isSelect = selectedRoleIds.contains(it.roleId)
			holder.roleName?.text = it.roleName
			holder.checkBox?.isEnabled = checkBoxEnabled
			holder.checkBox?.isChecked = isSelect
			// Recycled holders get a new listener on each bind, so a click always refers to the
			// role now shown.
			holder.checkBox?.setOnClickListener (RoleCheckClickListener(this, holder, it))
		}
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var roleName: TextView? = null
		var checkBox: CheckBox? = null

		init {
			// findViewById may return null, which is why both fields are nullable and used with
			// safe calls.
			roleName = itemView.findViewById(ViewIds.roleName)
			checkBox = itemView.findViewById(ViewIds.checkBox)
		}
	}
}
