/*
 * Shows the loaded member menu as a bottom action sheet; an empty or null array shows nothing.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.httpservice.model.MemberInfoNew

class MemberMenuCallback(private val fragment: RoomMemberFragment, private val member: MemberInfoNew)
    : RoomMemberMenuHelper.MemberMenuLoadListener {

    override fun onMenuLoaded(items: Array<String>) {
        if (items.isNullOrEmpty()) {
            return
        }

        // Each label becomes a TextItem whose click hands the whole items array, the chosen index
        // and this member to the menu helper.
        val textItems = items
                .map { ActionSheetDialog.TextItem(it) { which ->
                    fragment.menuHelper.onMenuItemSelected(items, which, member, fragment.listenerRef)
                } }.toList()
        ActionSheetDialog.build(textItems).show(fragment.childFragmentManager, "menuBottom")
    }
}
