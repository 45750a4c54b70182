/*
 * Packages a key and an item list with an event handler as a Runnable; run hands both to the
 * handler's onResult.
 */
package com.tencent;

import java.util.List;

final class ListenerNotifyTask implements Runnable {
    private GroupEventHandler listener;
    private String key;
    private List items;
    private GroupAssistantListener owner;

    ListenerNotifyTask(GroupAssistantListener ownerHandler, GroupEventHandler eventHandler, String key, List items) {
        this.owner = ownerHandler;
        this.listener = eventHandler;
        this.key = key;
        this.items = items;
    }

    /**
     * The callback runs on whichever thread executes this task.
     */
    public final void run() {
        listener.onResult(key, items);
    }
}
