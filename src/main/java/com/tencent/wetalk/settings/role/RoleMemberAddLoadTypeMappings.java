/*
 * Maps each LoadType constant's ordinal to a fixed case number (INIT 1, PULL_REFRESH 2, LOAD_MORE
 * 3), so switches keep working if the constants are reordered.
 */
package com.tencent.wetalk.settings.role;

// Ordinal lookup table for switching over RoleMemberAddActivity.LoadType
public final class RoleMemberAddLoadTypeMappings {
    /**
     * Sized by the number of LoadType constants; any ordinal not set below reads 0.
     */
    public static final int[] $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberAddActivity$LoadType = new int[RoleMemberAddActivity.LoadType.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberAddActivity$LoadType[RoleMemberAddActivity.LoadType.INIT.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberAddActivity$LoadType[RoleMemberAddActivity.LoadType.PULL_REFRESH.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$settings$role$RoleMemberAddActivity$LoadType[RoleMemberAddActivity.LoadType.LOAD_MORE.ordinal()] = 3;
    }
}
