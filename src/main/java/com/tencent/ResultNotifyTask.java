/*
 * Packages a GroupInfo2 result with an event handler as a Runnable whose run passes that result to
 * the handler's onResult.
 */
package com.tencent;

final class ResultNotifyTask implements Runnable{
    private GroupEventHandler listener;
    private GroupInfo2 result;
    private GroupAssistantListener owner;

    ResultNotifyTask(GroupAssistantListener ownerHandler, GroupEventHandler eventHandler, GroupInfo2 res) {
        this.owner = ownerHandler;
        this.listener = eventHandler;
        this.result = res;
    }

    public final void run() {
        listener.onResult(result);
    }
}
