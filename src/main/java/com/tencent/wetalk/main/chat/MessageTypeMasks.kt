/*
 * Packs type and subtype into one view-type int: subtype 0 gives the type itself, otherwise (type
 * shl 16) or subtype, so type 3 with subtype 2 gives 196610.
 */
package com.tencent.wetalk.main.chat

import com.tencent.latte.im.message.LMMessage

val LMMessage.messageTypeMask: Int
    get() = packTypeMask(type, subtype)

fun packTypeMask(type: Int, subtype: Int): Int {
    return if (subtype == 0) {
        type
    } else {
        subtype or (type shl 16)
    }
}
