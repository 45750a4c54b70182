package com.tencent.wetalk.main.chat.markdown

import org.commonmark.node.ThematicBreak
import ru.noties.markwon.MarkwonVisitor

object ThematicBreakVisitor : MarkwonVisitor.NodeVisitor<ThematicBreak> {
    /**
     * This replaces the handling of ThematicBreak nodes, and only ensures a new line.
     */
    override fun visit(visitor: MarkwonVisitor, thematicBreak: ThematicBreak) {
        visitor.ensureNewLine()
    }
}
