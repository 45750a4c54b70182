package com.tencent.wetalk.main.chat.markdown

import unnamed.Vs
import unnamed.wu

object ThematicBreakVisitor : wu.b<Vs> {
    /**
     * This replaces the handling of Vs nodes, and only calls c() on the visitor.
     */
    override fun a(visitor: wu, thematicBreak: Vs) {
        visitor.c()
    }
}
