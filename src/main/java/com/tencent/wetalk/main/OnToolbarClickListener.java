/*
 * Toolbar callback pair: a navigation click, and a menu item click returning a boolean.
 */
package com.tencent.wetalk.main;

import android.view.MenuItem;

public interface OnToolbarClickListener {
    void onNavClick();

    boolean onMenuItemClick(MenuItem menuItem);
}
