/*
 * Drawer listener for MainActivity. It hides the keyboard when a drawer opens or a drag starts
 * from idle, and refreshes the menu fragment when the start drawer opens. When the menu drawer
 * closes over a channel chat whose session needs refreshing, it checks login state and locates the
 * first visible message. The last drawer state is kept in activity.pendingCount.
 */
package com.tencent.wetalk.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.ChannelChatFragment;

import unnamed.ChannelSessionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;

public final class MainDrawerListener implements DrawerLayout.DrawerListener {
    final MainActivity activity;

    MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
    }

    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
        KeyboardUtils.hideKeyboard(this.activity);
        // onDrawerOpened fires for any drawer. The refresh runs only when the start-side drawer is
        // the one open.
        if (((DrawerLayout) this.activity.findViewById(com.tencent.wetalk.ViewIds.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            this.activity.getMenuFragment().refreshDetail();
        }

    }

    public void onDrawerClosed(View drawerView) {
        Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
        if (drawerView.getId() == R.id.menu_fragment) {
            Fragment fragment = this.activity.getCurrentFragment();
            // The instanceof check guards both casts. hideKeyboardIfNeeded's return value is the
            // key used to look up the channel session.
            if (fragment instanceof ChannelChatFragment && ChannelSessionManager.instance.getChannelSession(((ChannelChatFragment)fragment).hideKeyboardIfNeeded()).needsRefresh()) {
                this.activity.checkLoginState();
                ((ChannelChatFragment)fragment).findFirstVisibleMessage();
            }
        }

    }

    public void onDrawerStateChanged(int newState) {
        // pendingCount holds the previous drawer state, so the keyboard is hidden only when a drag
        // begins from STATE_IDLE (0).
        if (this.activity.pendingCount == 0 && newState == DrawerLayout.STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(this.activity);
        }

        this.activity.pendingCount = newState;
    }
}
