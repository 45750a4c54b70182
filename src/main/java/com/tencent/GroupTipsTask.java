/*
 * Runnable that, when run, passes the stored GroupTipsEvent to the stored GroupTipsListener; all
 * three references are set once at construction.
 */
package com.tencent;

final class GroupTipsTask implements Runnable
{
  private GroupTipsDispatcher dispatcher;
  
  private GroupTipsListener listener;
  
  private GroupTipsEvent tips;
  
  GroupTipsTask(GroupTipsDispatcher paramGroupTipsDispatcher, GroupTipsListener paramGroupTipsListener, GroupTipsEvent paramGroupTipsEvent)
  {
    this.dispatcher = paramGroupTipsDispatcher;
    this.listener = paramGroupTipsListener;
    this.tips = paramGroupTipsEvent;
  }
  
  public final void run()
  {
    this.listener.onGroupTipsEvent(this.tips);
  }
}
