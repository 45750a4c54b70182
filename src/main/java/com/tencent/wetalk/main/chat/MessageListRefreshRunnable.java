/*
 * Runnable that calls refreshData on the fragment held by the observer that posted it.
 */
package com.tencent.wetalk.main.chat;

final
class MessageListRefreshRunnable implements Runnable {
    final MessageListPostObserver host;


    @Override
    public final void run() {
        this.host.host.refreshData();
    }

    MessageListRefreshRunnable(MessageListPostObserver host) {
        this.host = host;
    }
}
