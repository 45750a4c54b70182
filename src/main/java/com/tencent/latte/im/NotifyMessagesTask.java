/*
 * Runnable that hands one session-to-messages map to every message listener on the dispatcher's
 * ChatManager; all listeners receive the same map object.
 */
package com.tencent.latte.im;

import java.util.HashMap;

import unnamed.ChatMessageListener;

class NotifyMessagesTask implements Runnable {

    public void run() {
        for (ChatMessageListener listener : dispatcher.owner.messageListeners) {
            listener.onMessagesLoaded(map);
        }
    }

    final MessageDispatcher dispatcher;

    private final HashMap map;

    NotifyMessagesTask(MessageDispatcher dispatcher, HashMap paramHashMap) {
        this.dispatcher = dispatcher;
        this.map = paramHashMap;
    }
}
