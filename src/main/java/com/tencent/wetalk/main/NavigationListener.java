package com.tencent.wetalk.main;

import android.view.MenuItem;

public interface NavigationListener {
    void onNavClick();

    /**
     * As with MenuItem click callbacks, the boolean reports whether the item was handled.
     */
    boolean onMenuItemClick(MenuItem menuItem);
}
