package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.login.LoginResolver;

import unnamed.VisibilityWatcher;

/**
 * Menu dialog for the navigate controller.
 */
public final class MenuDialog extends VisibilityWatcher {
    final NavigateController menu;

    MenuDialog(NavigateController $receiver, Context $super_call_param) {
        super($super_call_param);
        this.menu = $receiver;
    }

    @Override
    protected void onVisibilityChanged(boolean show, boolean animationEnabled) {
        if (show && LoginResolver.INSTANCE.isLoggedIn()) {
            NavigateController.callRefresh(this.menu);
        }
    }
}
