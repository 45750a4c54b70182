/*
 * Reacts only to the drawer opening and ignores its other events. The create-room guide dialog is
 * shown only when the controller reports the drawer ready and an open still pending.
 */
package com.tencent.wetalk.main.menu

import android.content.Context
import android.support.v4.widget.DrawerLayout
import android.view.View

internal class RoomDrawerListener(private val controller: RoomListController) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerClosed(drawerView: View) {

    }

    override fun onDrawerOpened(drawerView: View) {
        controller.drawerLayout.takeIf {
            controller.isDrawerReady
        }?.takeIf {
            controller.isPendingOpen
        }?.let {

            val context: Context = controller.context
            CreateRoomGuideDialog(context, it).show()

            // Clearing the flag keeps later openings from showing the guide again.
            controller.isPendingOpen = false
        }
    }
}
