/*
 * Ties the main pager's scrolling to the rest of the screen. The keyboard background image shows
 * only while the pager is idle. The keyboard is hidden once a drag moves far enough or when the
 * second page is chosen. The start drawer can be opened only while the first page is selected.
 */
package com.tencent.wetalk.main

import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.widget.ImageView

import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

import unnamed.KeyboardUtils

internal class MainPageChangeListener(private val activity: MainActivity) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        val bgKeyboard = activity.findViewById<ImageView>(ViewIds.bgKeyboard)
        // State 0 is ViewPager.SCROLL_STATE_IDLE, so the image is gone while the pager is dragging
        // or settling.
        setVisibleOrGone(bgKeyboard, state == 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Offsets of 100 px or less leave the keyboard up, so small nudges do not close it.
        if (positionOffsetPixels > 100) {
            KeyboardUtils.hideKeyboard(activity)
        }
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                activity.findViewById<DrawerLayout>(ViewIds.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START)
            }
            1 -> {
                KeyboardUtils.hideKeyboard(activity)
                activity.findViewById<DrawerLayout>(ViewIds.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START)
                activity.memberFragment?.refreshIfEmpty()
            }
        }

    }
}
