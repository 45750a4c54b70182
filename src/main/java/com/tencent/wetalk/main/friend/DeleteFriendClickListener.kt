/*
 * Dismisses the dialog first, then asks the fragment to delete the friend at the adapter position
 * captured at construction.
 */
package com.tencent.wetalk.main.friend

import android.content.DialogInterface

internal class DeleteFriendClickListener(private val fragment: FriendListFragment, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val friend = fragment.adapter.getItem(position)!!
        fragment.deleteFriend(friend)
    }
}
