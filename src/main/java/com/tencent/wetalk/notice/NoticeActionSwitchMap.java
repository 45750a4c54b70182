/*
 * Maps each GuildEvent type's ordinal to a case number for switching: EXIT becomes 1, REMOVE
 * becomes 2, and all other types stay 0.
 */
package com.tencent.wetalk.notice;

import unnamed.GuildEvent;

public final class NoticeActionSwitchMap {
  public static final int[] $SwitchMap$unnamed$GuildEvent$GuildEventType = new int[GuildEvent.GuildEventType.values().length];
  
  static {
    $SwitchMap$unnamed$GuildEvent$GuildEventType[GuildEvent.GuildEventType.EXIT.ordinal()] = 1;
    $SwitchMap$unnamed$GuildEvent$GuildEventType[GuildEvent.GuildEventType.REMOVE.ordinal()] = 2;
  }
}
