/*
 * Maps EndlessRecyclerViewAdapter.LoadState ordinals to case numbers: LOADING 1, ERROR 2, NORMAL
 * 3. The array length equals the constant count, and any constant not listed reads 0.
 */
package com.tencent.wetalk.widget;

public final class LoadStateSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wetalk$widget$EndlessRecyclerViewAdapter$LoadState = new int[EndlessRecyclerViewAdapter.LoadState.values().length];

    static {
        $SwitchMap$com$tencent$wetalk$widget$EndlessRecyclerViewAdapter$LoadState[EndlessRecyclerViewAdapter.LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$com$tencent$wetalk$widget$EndlessRecyclerViewAdapter$LoadState[EndlessRecyclerViewAdapter.LoadState.ERROR.ordinal()] = 2;
        $SwitchMap$com$tencent$wetalk$widget$EndlessRecyclerViewAdapter$LoadState[EndlessRecyclerViewAdapter.LoadState.NORMAL.ordinal()] = 3;
    }
}
