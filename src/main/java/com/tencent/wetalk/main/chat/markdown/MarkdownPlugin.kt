package com.tencent.wetalk.main.chat.markdown

import android.content.Context

import ru.noties.markwon.core.p

import unnamed.Ns
import unnamed.Su
import unnamed.Vs
import unnamed.mu
import unnamed.ru_2
import unnamed.uu
import unnamed.wu

/**
 * 创建Markdown Plugin
 */
class MarkdownPlugin(
        private val color: Int,
        private val context: Context,
        private val dimension: MarkdownRenderer.Dimension?
) : mu() {

    override fun a(builder: p.a) {
        super.a(builder)
        // Links take the colour passed in, text_color_link from MarkdownRenderer.
        builder.f(color)
    }

    override fun a(builder: ru_2.a) {
        super.a(builder)
        builder.a(LinkClickHandler)
        builder.a(MarkdownRenderer.ImageSizeResolver())
    }

    override fun a(builder: Su.a) {
        super.a(builder)
        builder.a(MarkdownRenderer.MarkdownImageHandler(context, dimension))
    }

    override fun a(builder: uu.a) {
        super.a(builder)
        // The Ns factory is wrapped only if one is already registered; otherwise nothing changes.
        builder.a(Ns::class.java)?.also { baseImageFactory ->
            builder.a(Ns::class.java, ImageSpanFactory(baseImageFactory))
        }
    }

    override fun a(builder: wu.a) {
        // super is not called, so only this registration is applied.
        builder.a(Vs::class.java, ThematicBreakVisitor)
    }
}
