/*
 * Listener for a navigation click and for menu item clicks.
 */
package com.tencent.wetalk.main;

import android.view.MenuItem;

public interface MenuNavListener {
    void onNavClick();
    boolean onMenuItemClick(MenuItem item);
}
