/*
 * Builds the long-press menu items for a message from its type alone.
 */
package com.tencent.wetalk.main.chat

import com.tencent.latte.im.message.LMMessage

object MsgPopupMenus {
    fun getPopupMenuItems(msg: LMMessage): List<MessageMenuItem> {
        val result = mutableListOf<MessageMenuItem>()
        // Types 1 and 23 get Copy, type 6 gets AddToFavorite, and any other type gets an empty
        // list.
        when (msg.type) {
            1, 23 -> {
                result += MessageMenuItem.Copy
            }
            6 -> {
                result += MessageMenuItem.AddToFavorite
            }
            else -> { }
        }
        return result
    }
}
