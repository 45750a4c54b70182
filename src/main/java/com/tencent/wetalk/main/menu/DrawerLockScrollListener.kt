/*
 * Links a RecyclerView's scroll state to the lock mode of the start-side drawer in the host
 * fragment's layout.
 */
package com.tencent.wetalk.main.menu

import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity

class DrawerLockScrollListener(private val host: MenuFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // keep the drawer open while the list is scrolling
        val scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        // Returning to idle unlocks the drawer so it can be dragged again. A null drawerLayout
        // skips the call entirely.
        host.drawerLayout?.setDrawerLockMode(if (scrolling) DrawerLayout.LOCK_MODE_LOCKED_OPEN else DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START)
    }
}
