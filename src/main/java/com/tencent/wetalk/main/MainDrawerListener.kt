/*
 * Keeps MainActivity's drawer state in step with the drawer layout and hides the soft keyboard
 * when the drawer starts being dragged or opens. Opening the start drawer also makes the menu
 * fragment call notifyMemberBack.
 */
package com.tencent.wetalk.main

import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

import unnamed.KeyboardUtils

internal class MainDrawerListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
        // Compares against the previous state, which is stored below, so only a drag that starts
        // from rest hides the keyboard, once per gesture.
        if (activity.drawerState == DrawerLayout.STATE_IDLE && newState == DrawerLayout.STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(activity)
        }
        activity.drawerState = newState
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
        when (drawerView.id) {
            R.id.menu_fragment -> {
                activity.currentFragment?.let {
                    if (it.isVisible) {
                    }
                }
            }
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        KeyboardUtils.hideKeyboard(activity)
        if (activity.findViewById<DrawerLayout>(ViewIds.drawer_layout).isDrawerOpen(Gravity.START)){
            activity.menuFragment.notifyMemberBack()
        }

    }


}
