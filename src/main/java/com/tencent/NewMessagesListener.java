/*
 * Receives a batch of new Message2 objects and returns a boolean result.
 */
package com.tencent;

import java.util.List;

public abstract interface NewMessagesListener
{
  public abstract boolean onNewMessages(List<Message2> paramList);
}
