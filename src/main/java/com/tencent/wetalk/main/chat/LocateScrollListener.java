package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;

import unnamed.DebugLogger;
import kotlin.jvm.internal.Intrinsics;

public final class LocateScrollListener extends RecyclerView.OnScrollListener {
    final BaseChatFragment controller;

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // Every scroll step posts the scroll check, so it runs after this scroll's layout pass.
        recyclerView.post(BaseChatFragment.getScrollCheckRunnable(this.controller));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // State 1 is SCROLL_STATE_DRAGGING. A user drag releases the scroll lock, hides the
        // keyboard and reports a user scroll from the current anchor.
        if (i == 1) {
            DebugLogger.debug("locateChannelMessage", "onScrollStateChanged lock release");
            BaseChatFragment.setScrollLocked(this.controller, false);
            this.controller.hideKeyboard();
            BaseChatFragment baseChatFragment = this.controller;
            BaseChatFragment.onUserScrolled$default(baseChatFragment, BaseChatFragment.getScrollAnchor(baseChatFragment), false, 2, (Object) null);
        }
    }

    LocateScrollListener(BaseChatFragment baseChatFragment) {
        super();
        this.controller = baseChatFragment;
    }
}
