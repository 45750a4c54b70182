package com.tencent.wetalk.main.chat.markdown

import android.text.style.URLSpan

import unnamed.Bu
import unnamed.UrlResolver
import unnamed.dv
import unnamed.ru_2
import unnamed.zu

/**
 * Each image yields the base span plus a URLSpan built from UrlResolver.resolve of its props.
 */
internal class ImageSpanFactory(private val delegate: Bu) : Bu {
    override fun a(configuration: ru_2, props: zu): Array<*> {
        return arrayOf(delegate.a(configuration, props),
                URLSpan(UrlResolver.resolve(dv.a.b(props))))
    }
}
