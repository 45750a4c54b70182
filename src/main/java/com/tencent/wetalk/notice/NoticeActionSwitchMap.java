package com.tencent.wetalk.notice;

import unnamed.GuildLeaveEvent;

/**
 * Case numbers for leave reasons: EXIT maps to 1, REMOVE to 2, and every other reason stays 0.
 */
public final class NoticeActionSwitchMap {
  public static final int[] $SwitchMap$unnamed$GuildLeaveEvent$Reason = new int[GuildLeaveEvent.Reason.values().length];
  
  static {
    $SwitchMap$unnamed$GuildLeaveEvent$Reason[GuildLeaveEvent.Reason.EXIT.ordinal()] = 1;
    $SwitchMap$unnamed$GuildLeaveEvent$Reason[GuildLeaveEvent.Reason.REMOVE.ordinal()] = 2;
  }
}
