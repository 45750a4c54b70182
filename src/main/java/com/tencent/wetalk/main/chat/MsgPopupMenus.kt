package com.tencent.wetalk.main.chat

import com.tencent.latte.im.message.LMMessage

object MsgPopupMenus {
    fun getPopupMenuItems(msg: LMMessage): List<MsgPopupMenuItem> {
        val result = mutableListOf<MsgPopupMenuItem>()
        // Types not listed get an empty menu list.
        when (msg.type) {
            1, 23 -> {
                result += MsgPopupMenuItem.Copy
            }
            6 -> {
                result += MsgPopupMenuItem.AddToFavorite
            }
            else -> { }
        }
        return result
    }
}
