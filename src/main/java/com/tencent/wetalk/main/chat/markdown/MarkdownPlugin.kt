package com.tencent.wetalk.main.chat.markdown

import android.content.Context

import ru.noties.markwon.core.p

import org.commonmark.node.Image
import ru.noties.markwon.image.AsyncDrawableLoader
import org.commonmark.node.ThematicBreak
import ru.noties.markwon.AbstractMarkwonPlugin
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.MarkwonSpansFactory
import ru.noties.markwon.MarkwonVisitor

/**
 * 创建Markdown Plugin
 */
class MarkdownPlugin(
        private val color: Int,
        private val context: Context,
        private val dimension: MarkdownRenderer.Dimension?
) : AbstractMarkwonPlugin() {

    override fun a(builder: p.a) {
        super.a(builder)
        // Links take the colour passed in, text_color_link from MarkdownRenderer.
        builder.f(color)
    }

    override fun a(builder: MarkwonConfiguration.a) {
        super.a(builder)
        builder.a(LinkClickHandler)
        builder.a(MarkdownRenderer.ImageSizeResolver())
    }

    override fun a(builder: AsyncDrawableLoader.a) {
        super.a(builder)
        builder.a(MarkdownRenderer.MarkdownImageHandler(context, dimension))
    }

    override fun a(builder: MarkwonSpansFactory.a) {
        super.a(builder)
        // The Image factory is wrapped only if one is already registered; otherwise nothing changes.
        builder.a(Image::class.java)?.also { baseImageFactory ->
            builder.a(Image::class.java, ImageSpanFactory(baseImageFactory))
        }
    }

    override fun a(builder: MarkwonVisitor.a) {
        // super is not called, so only this registration is applied.
        builder.a(ThematicBreak::class.java, ThematicBreakVisitor)
    }
}
