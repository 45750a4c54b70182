/*
 * Runnable posted by CheckInClickListener that asks the chat view model, through that listener's
 * fragment, to scroll to the bottom.
 */
package com.tencent.wetalk.main.chat;

final class ScrollToBottomTask implements Runnable {

    final CheckInClickListener owner;

    @Override
    public final void run() {
        owner.fragment.requireChatViewModel().scrollToBottom();
    }

    ScrollToBottomTask(CheckInClickListener checkInClickListener) {
        this.owner = checkInClickListener;
    }
}
