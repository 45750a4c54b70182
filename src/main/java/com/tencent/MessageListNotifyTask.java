/*
 * Runnable that, when run, calls GroupEventListener.onElementsChanged with the stored group code
 * and message list. The list is passed on as given, without being copied.
 */
package com.tencent;

import java.util.List;

final class MessageListNotifyTask implements Runnable
{
  private MessageDispatcher dispatcher;
  
  private String groupCode;
  
  private GroupEventListener listener;
  
  private List messages;
  
  MessageListNotifyTask(MessageDispatcher paramMessageDispatcher, GroupEventListener paramGroupEventListener, String paramString, List paramList)
  {
    this.dispatcher = paramMessageDispatcher;
    this.listener = paramGroupEventListener;
    this.groupCode = paramString;
    this.messages = paramList;
  }
  
  public final void run()
  {
    this.listener.onElementsChanged(this.groupCode, this.messages);
  }
}
