/*
 * Runnable that, when run, calls GroupEventListener.onMediaReady with the stored group code,
 * MessageTarget and message list, in that order. It differs from MessageListNotifyTask by also
 * carrying the MessageTarget and by calling a different method.
 */
package com.tencent;

import java.util.List;

final class MessageNotifyTask implements Runnable
{
  private MessageDispatcher dispatcher;
  
  private String groupCode;
  
  private GroupEventListener listener;
  
  private List messages;
  
  private MessageTarget source;
  
  MessageNotifyTask(MessageDispatcher paramMessageDispatcher, GroupEventListener paramGroupEventListener, String paramString, MessageTarget paramMessageTarget, List paramList)
  {
    this.dispatcher = paramMessageDispatcher;
    this.listener = paramGroupEventListener;
    this.groupCode = paramString;
    this.source = paramMessageTarget;
    this.messages = paramList;
  }
  
  public final void run()
  {
    this.listener.onMediaReady(this.groupCode, this.source, this.messages);
  }
}
