/*
 * On click, logs the release, clears the fragment's locked flag and re-enables auto-scrolling,
 * with no check of the prior state.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

import unnamed.Logger;

final class IncomingTipsClickListener implements View.OnClickListener {
    final BaseChatFragment owner;

    @Override
    public final void onClick(View it) {
        Logger.debug("locateChannelMessage", "incomingMsgTips lock release");
        this.owner.setLocked(false);
        this.owner.setAutoScrollEnabled(true);
    }

    IncomingTipsClickListener(BaseChatFragment owner) {
        this.owner = owner;
    }
}
