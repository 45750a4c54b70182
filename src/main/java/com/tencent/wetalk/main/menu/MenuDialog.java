/*
 * Refreshes the navigation menu each time this watcher becomes visible while a user is logged in.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.login.LoginResolver;

import unnamed.VisibilityWatcher;

public final class MenuDialog extends VisibilityWatcher {
    final NavigateController menu;

    MenuDialog(NavigateController menu, Context context) {
        super(context);
        this.menu = menu;
    }

    @Override
    protected void onVisibilityChanged(boolean show, boolean animationEnabled) {
        // Hiding, or showing while logged out, does nothing.
        if (show && LoginResolver.INSTANCE.isLoggedIn()) {
            NavigateController.callRefresh(this.menu);
        }
    }
}
