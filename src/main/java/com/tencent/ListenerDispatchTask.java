/*
 * A Runnable that offers a stored list to each listener registered under the notifier's
 * identifier, in the order getListeners returns them, stopping at the first one that reports it
 * handled the list.
 */
package com.tencent;

import java.util.ArrayList;

final class ListenerDispatchTask implements Runnable
{
    private ArrayList listeners;
    private ListenerNotifier manager;
    
    ListenerDispatchTask(ListenerNotifier manager, ArrayList listeners)
    {
        this.manager = manager;
        this.listeners = listeners;
    }
    
    @Override
    public final void run()
    {
        // 依次分发，直到某个监听者处理完毕
        for (ListListener listener : ListenerRegistry.get(this.manager.identifier).getListeners())
        {
            // Null entries are skipped, and a true return ends dispatch, so later listeners never
            // see the list.
            if ((listener != null) && (listener.handle(this.listeners)))
                break;
        }
    }
}
