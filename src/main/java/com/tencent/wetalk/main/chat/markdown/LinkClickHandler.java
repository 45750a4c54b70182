package com.tencent.wetalk.main.chat.markdown;

import android.view.View;

import unnamed.Intrinsics;
import unnamed.LinkDispatcher;
import unnamed.eF;

/**
 * One shared instance. Every markdown link click goes to LinkDispatcher with the clicked view and
 * the link text unchanged.
 */
final class LinkClickHandler implements eF {

    public static final LinkClickHandler instance = new LinkClickHandler();

    LinkClickHandler() {
    }

    @Override
    public final void a(View view, String link) {
        Intrinsics.b(view, "view");
        Intrinsics.b(link, "link");
        LinkDispatcher.instance.dispatchClick(view, link);
    }
}
