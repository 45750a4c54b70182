/*
 * Packages a string value with an event handler as a Runnable whose run passes that value to the
 * handler's onResult.
 */
package com.tencent;

final class StringNotifyTask implements Runnable{
    private GroupEventHandler listener;
    private String value;
    private GroupAssistantListener owner;

    StringNotifyTask(GroupAssistantListener ownerHandler, GroupEventHandler eventHandler, String val) {
        this.owner = ownerHandler;
        this.listener = eventHandler;
        this.value = val;
    }

    public final void run() {
        listener.onResult(value);
    }
}
