package com.tencent.wetalk.main.chat.markdown

import android.view.View

import ru.noties.markwon.core.spans.LinkSpan

import unnamed.TextLinkHandler

/**
 * Every markdown link tap goes to TextLinkHandler with the tapped view.
 */
object LinkClickHandler : LinkSpan.Resolver {
    override fun resolve(view: View, link: String) {
        TextLinkHandler.handleLink(view, link)
    }
}
