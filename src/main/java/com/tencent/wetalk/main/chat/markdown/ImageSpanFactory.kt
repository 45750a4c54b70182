package com.tencent.wetalk.main.chat.markdown

import android.text.style.URLSpan

import ru.noties.markwon.SpanFactory
import ru.noties.markwon.image.ImageProps
import ru.noties.markwon.MarkwonConfiguration
import ru.noties.markwon.RenderProps

/**
 * Each image yields the base span plus a URLSpan to the image's own address (the resolver this
 * called is not in the sources).
 */
internal class ImageSpanFactory(private val delegate: SpanFactory) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Array<*> {
        return arrayOf(delegate.getSpans(configuration, props),
                URLSpan(ImageProps.DESTINATION.require(props)))
    }
}
