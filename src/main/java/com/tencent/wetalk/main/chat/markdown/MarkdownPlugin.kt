/*
 * Customises a Markwon instance: links get the given colour and go to LinkClickHandler,
 * MarkdownRenderer's resolver sizes images and its MarkdownImageHandler loads them, image spans
 * also carry a URLSpan, and thematic breaks only end the line. Markwon calls these configure hooks
 * while building, so each built instance gets the settings from its own constructor arguments.
 */
package com.tencent.wetalk.main.chat.markdown

import android.content.Context

import ru.noties.markwon.core.MarkwonTheme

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

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        super.configureTheme(builder)
        builder.linkColor(color)
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        super.configureConfiguration(builder)
        builder.linkResolver(LinkClickHandler)
        builder.imageSizeResolver(MarkdownRenderer.ImageSizeResolver())
    }

    override fun configureImages(builder: AsyncDrawableLoader.Builder) {
        super.configureImages(builder)
        // A null dimension leaves image bounds to Markwon; a non-null one gives the handler a
        // fixed canvas width and text size to apply to each image.
        builder.implementation(MarkdownRenderer.MarkdownImageHandler(context, dimension))
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        super.configureSpansFactory(builder)
        // The Image factory is wrapped only if one is already registered; otherwise nothing changes.
        builder.getFactory(Image::class.java)?.also { baseImageFactory ->
            builder.setFactory(Image::class.java, ImageSpanFactory(baseImageFactory))
        }
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(ThematicBreak::class.java, ThematicBreakVisitor)
    }
}
