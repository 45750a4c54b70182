/*
 * Kotlin Function0 that builds a new MainMenuFragment on each invocation. Before returning it, it
 * sets the activity as the menu listener and passes in the activity's drawer layout. It logs both
 * the creation and the listener that ended up set.
 */
package com.tencent.wetalk.main;

import android.support.v4.widget.DrawerLayout;

import com.tencent.wetalk.main.menu.MainMenuFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MenuFragmentFactory extends Lambda<MainMenuFragment> implements Function0<MainMenuFragment> {
    final MainActivity activity;

    MenuFragmentFactory(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final MainMenuFragment invoke() {
        MainActivity.Companion.getLogTag().info("new MenuFragment instance");
        MainMenuFragment menuFragment = new MainMenuFragment();
        menuFragment.setMenuListener(this.activity);
        menuFragment.setDrawerLayout((DrawerLayout) this.activity.findViewById(com.tencent.wetalk.ViewIds.drawer_layout));
        MainActivity.Companion.getLogTag().info("MenuInteractionListener = " + menuFragment.getMenuListener());
        return menuFragment;
    }
}
