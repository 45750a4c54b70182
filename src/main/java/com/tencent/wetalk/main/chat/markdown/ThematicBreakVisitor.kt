package com.tencent.wetalk.main.chat.markdown

import org.commonmark.node.ThematicBreak
import ru.noties.markwon.MarkwonVisitor

object ThematicBreakVisitor : MarkwonVisitor.b<ThematicBreak> {
    /**
     * This replaces the handling of ThematicBreak nodes, and only calls c() on the visitor.
     */
    override fun a(visitor: MarkwonVisitor, thematicBreak: ThematicBreak) {
        visitor.c()
    }
}
