/*
 * Runnable posted by GroupAssistantListener.onGroupUpdate that calls
 * GroupEventHandler.onGroupUpdate with the GroupInfo2 built from the native cache entry.
 */
package com.tencent;

final class GroupUpdateTask implements Runnable
{
  private GroupAssistantListener callback;
  
  private GroupEventHandler handler;
  
  private GroupInfo2 info;
  
  GroupUpdateTask(GroupAssistantListener paramGroupAssistantListener, GroupEventHandler paramGroupEventHandler, GroupInfo2 paramGroupInfo2)
  {
    this.callback = paramGroupAssistantListener;
    this.handler = paramGroupEventHandler;
    this.info = paramGroupInfo2;
  }
  
  public final void run()
  {
    this.handler.onGroupUpdate(this.info);
  }
}
