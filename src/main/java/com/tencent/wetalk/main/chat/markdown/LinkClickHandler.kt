package com.tencent.wetalk.main.chat.markdown

import android.view.View

import ru.noties.markwon.core.spans.LinkSpan

import unnamed.LinkDispatcher

/**
 * Every markdown link tap goes to LinkDispatcher with the tapped view.
 */
object LinkClickHandler : LinkSpan.Resolver {
    override fun resolve(view: View, link: String) {
        LinkDispatcher.instance.dispatchClick(view, link)
    }
}
