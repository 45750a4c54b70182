/*
 * Implements Markwon's LinkResolver by passing every clicked link, with its view, to
 * LinkDispatcher.
 */
package com.tencent.wetalk.main.chat.markdown;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkDispatcher;
import io.noties.markwon.LinkResolver;

final class LinkClickHandler implements LinkResolver {

    /**
     * Single shared resolver that MarkdownPlugin installs into every Markwon configuration.
     */
    public static final LinkClickHandler instance = new LinkClickHandler();

    LinkClickHandler() {
    }

    @Override
    public final void a(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        LinkDispatcher.instance.dispatchClick(view, link);
    }
}
