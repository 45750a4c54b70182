/*
 * Dismisses the given CreateRoomGuideDialog once the drawer it is attached to has fully closed;
 * every other drawer event is ignored.
 */
package com.tencent.wetalk.main.menu

import android.support.v4.widget.DrawerLayout
import android.view.View

class DrawerCloseListener(private val dialog: CreateRoomGuideDialog) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {
        dialog.dismiss()
    }
}
