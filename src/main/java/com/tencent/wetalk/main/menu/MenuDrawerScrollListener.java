/*
 * Locks the fragment's drawer while its list is scrolling and unlocks it once scrolling stops.
 */
package com.tencent.wetalk.main.menu;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDrawerScrollListener extends RecyclerView.OnScrollListener {
    final MainMenuFragment owner;

    MenuDrawerScrollListener(MainMenuFragment mainMenuFragment) {
        this.owner = mainMenuFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // 0 is RecyclerView's idle state, so both dragging and settling count as scrolling.
        boolean z = i != 0;
        DrawerLayout drawerLayout = this.owner.getDrawerLayout();
        if (drawerLayout != null) {
            // In DrawerLayout, lock mode 2 holds the drawer open and 0 unlocks it. 8388611 is the
            // start gravity, so only the start-edge drawer is affected. A missing drawer layout
            // skips the update.
            drawerLayout.setDrawerLockMode(z ? 2 : 0, 8388611);
        }
    }
}
