/*
 * Maps each RoleMemberDelActivity.LoadType constant, by its ordinal, to a fixed case number so
 * that a switch can branch on it: INIT gives 1, PULL_REFRESH 2 and LOAD_MORE 3.
 */
package com.tencent.wetalk.settings.role;

public final class RoleMemberDelStateMap {
    /**
     * Sized to the number of enum constants; a constant that the static block does not set reads
     * 0.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberDelActivity$RequestType = new int[RoleMemberDelActivity.LoadType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberDelActivity$RequestType[RoleMemberDelActivity.LoadType.INIT.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberDelActivity$RequestType[RoleMemberDelActivity.LoadType.PULL_REFRESH.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberDelActivity$RequestType[RoleMemberDelActivity.LoadType.LOAD_MORE.ordinal()] = 3;
    }
}
