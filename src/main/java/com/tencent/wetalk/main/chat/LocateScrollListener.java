/*
 * Message-list scroll listener. After every scroll step it re-runs the fragment's scroll check.
 * When the user starts dragging, it releases the locate lock, hides the keyboard and reports a
 * user scroll from the current anchor.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;

import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;

public final class LocateScrollListener extends RecyclerView.OnScrollListener {
    final BaseChatFragment controller;

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // Posting runs the check after the current scroll callback rather than inside it.
        recyclerView.post(this.controller.getScrollCheckRunnable());
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only touch drags release the lock.
        if (i == 1) {
            Logger3.debug("locateChannelMessage", "onScrollStateChanged lock release");
            this.controller.setLocked(false);
            this.controller.hideKeyboard();
            BaseChatFragment baseChatFragment = this.controller;
            baseChatFragment.onUserScrolled(baseChatFragment.getScrollAnchor(), true);
        }
    }

    LocateScrollListener(BaseChatFragment baseChatFragment) {
        super();
        this.controller = baseChatFragment;
    }
}
