/*
 * Maps each AppRouter.NativePage constant's ordinal to a fixed case number, 1 to 5, for switch
 * statements over that enum. Constants not listed keep the array's default 0, which matches no
 * case.
 */
package com.tencent.wetalk;

public final class NativePageSwitchMap {

    public static final int[] $SwitchMap$com$tencent$wetalk$AppRouter$NativePage = new int[AppRouter.NativePage.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$AppRouter$NativePage[AppRouter.NativePage.JOIN_ROOM.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$AppRouter$NativePage[AppRouter.NativePage.LAUNCH_GAME.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$AppRouter$NativePage[AppRouter.NativePage.SHOW_TOAST.ordinal()] = 3;
        $SwitchMap$com$tencent$wetalk$AppRouter$NativePage[AppRouter.NativePage.IMAGE_PREVIEW.ordinal()] = 4;
        $SwitchMap$com$tencent$wetalk$AppRouter$NativePage[AppRouter.NativePage.MOMENT_COMMENT.ordinal()] = 5;
    }
}
