/*
 * A Runnable that passes one params map to each ReportCallback in the owner's
 * conversationManager.messageListeners, in iteration order, on whichever thread runs it.
 */
package unnamed;

import java.util.HashMap;

class NotifyListenersTask implements Runnable{
    final SyncManager owner;
    final HashMap params;

    NotifyListenersTask(SyncManager manager, HashMap params) {
        this.owner = manager;
        this.params = params;
    }

    @Override
    public void run() {
        for (ReportCallback listener:owner.conversationManager.messageListeners) {
            listener.onResult(params);
        }
    }
}
