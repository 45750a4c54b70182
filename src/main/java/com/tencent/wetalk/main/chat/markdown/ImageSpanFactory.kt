package com.tencent.wetalk.main.chat.markdown

import android.text.style.URLSpan

import ru.noties.markwon.SpanFactory
import unnamed.UrlResolver
import ru.noties.markwon.image.ImageProps
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.RenderProps

/**
 * Each image yields the base span plus a URLSpan built from UrlResolver.resolve of its props.
 */
internal class ImageSpanFactory(private val delegate: SpanFactory) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Array<*> {
        return arrayOf(delegate.getSpans(configuration, props),
                URLSpan(UrlResolver.resolve(ImageProps.DESTINATION.require(props))))
    }
}
