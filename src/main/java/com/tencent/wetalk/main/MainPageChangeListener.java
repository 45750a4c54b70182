/*
 * Page listener for MainActivity's pager, with the channel page at 0 and the member page at 1.
 * Selecting a page switches the window's soft-input mode and the start drawer's lock mode. The
 * member page also hides the keyboard and asks the member fragment to load members. Other
 * positions change nothing. Scrolling hides the keyboard past 100 px, and the bgKeyboard image
 * shows only while the pager is idle.
 */
package com.tencent.wetalk.main;

import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.guild.member.RoomMemberFragment;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;

public final class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {
        Window window;
        if (position == 0) {
            window = this.activity.getWindow();
            if (window != null) {
                // The channel page resizes to make room for the keyboard.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            ((DrawerLayout) this.activity.findViewById(com.tencent.wetalk.ViewIds.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
        } else if (position == 1) {
            // Leaving the channel page locks the start drawer closed. Only selecting page 0 again
            // unlocks it.
            window = this.activity.getWindow();
            if (window != null) {
                // The member page pans instead of resizing.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }

            KeyboardUtils.hideKeyboard(this.activity);
            ((DrawerLayout) this.activity.findViewById(com.tencent.wetalk.ViewIds.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
            // memberFragment may still be null, and then no load is attempted. The load runs on
            // every selection of page 1.
            RoomMemberFragment memberFragment = this.activity.memberFragment;
            if (memberFragment != null) {
                memberFragment.tryLoadRoomMembers();
            }
        }

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Example: an offset of 150 px into a swipe hides the keyboard, while 80 px does not. This
        // runs on each scroll callback past the threshold.
        if (positionOffsetPixels > 100) {
            KeyboardUtils.hideKeyboard(this.activity);
        }

    }

    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // State 0 is SCROLL_STATE_IDLE, so the image is gone during dragging and settling.
        ImageView bgKeyboard = (ImageView) this.activity.findViewById(com.tencent.wetalk.ViewIds.bgKeyboard);
        Intrinsics.checkExpressionValueIsNotNull(bgKeyboard, "bgKeyboard");
        ViewProfileExtensionsKt.setVisibleOrGone(bgKeyboard, state == 0);
    }
}
