/*
 * Maps the guild exit types EXIT, REMOVE and BAN to case numbers 1, 2 and 3 through a table
 * indexed by ordinal and filled once at class load.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.repository.events.GuildExitEvent;

public final class GuildExitTypeSwitchMap {
    // Maps each exit type ordinal to its switch case index.
    public static final int[] $SwitchMap$com$tencent$wetalk$repository$events$GuildExitEvent$ExitType = new int[GuildExitEvent.ExitType.values().length];

    static {
        // Exit types not assigned below keep the array default of 0.
        $SwitchMap$com$tencent$wetalk$repository$events$GuildExitEvent$ExitType[GuildExitEvent.ExitType.EXIT.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$repository$events$GuildExitEvent$ExitType[GuildExitEvent.ExitType.REMOVE.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$repository$events$GuildExitEvent$ExitType[GuildExitEvent.ExitType.BAN.ordinal()] = 3;
    }
}
