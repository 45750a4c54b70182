/*
 * Wraps one result callback as a Runnable to be run later, carrying the session type and id it was
 * built with.
 */
package com.tencent;

final class ListenerCallTask implements Runnable
{
    private int sessionId;
    private int sessionType;
    private ResultListener target;
    private ListenerNotifier manager;
    
    ListenerCallTask(ListenerNotifier manager, ResultListener target, int sessionType, int sessionId)
    {
        this.manager = manager;
        this.target = target;
        this.sessionType = sessionType;
        this.sessionId = sessionId;
    }
    
    @Override
    public final void run()
    {
        // Data is always null and the second argument always 0 for this task.
        this.target.onResult(null, 0, this.sessionType, this.sessionId);
    }
}
