/*
 * Holds a listener, a result object and three integers, so the callback can be handed to anything
 * that runs Runnables and fired later with exactly those values.
 */
package com.tencent;

final class ListenerCallWithDataTask implements Runnable
{
    private ResultData data;
    private ResultListener target;
    private ListenerNotifier manager;
    private int arg1;
    private int arg2;
    private int arg3;
    
    ListenerCallWithDataTask(ListenerNotifier manager, ResultListener target, ResultData data, int arg1, int arg2, int arg3)
    {
        this.manager = manager;
        this.target = target;
        this.data = data;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }


    @Override
    public final void run()
    {
        // The stored values are passed in constructor order; a null target makes run throw a
        // NullPointerException.
        this.target.onResult(this.data, this.arg1, this.arg2, this.arg3);
    }
    
}
