package com.tencent.wetalk.main.chat.emotion

import android.support.v4.view.ViewPager

/**
 * A page that becomes current selects its category and moves the page indicator.
 */
internal class EmotionPageChangeListener(private val fragment: EmotionFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.selectPage(position)
    }
}
