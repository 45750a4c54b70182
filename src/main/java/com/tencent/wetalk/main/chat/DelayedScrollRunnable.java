/*
 * Runnable that refreshes the chat view model reached through the CheckInClickListener it holds,
 * so the refresh can be posted.
 */
package com.tencent.wetalk.main.chat;

final
class DelayedScrollRunnable implements Runnable {
    final CheckInClickListener host;


    @Override
    public final void run() {
        this.host.chatFragment.requireViewModel().refresh();
    }

    DelayedScrollRunnable(CheckInClickListener host) {
        this.host = host;
    }
}
