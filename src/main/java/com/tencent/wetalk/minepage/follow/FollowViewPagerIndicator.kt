/*
 * Builds indicator tabs from an inflated layout that holds a title and a number badge, and shows a
 * count on one tab's badge. rebuildTabs removes the old tabs and sizes each new tab by the tab
 * mode. It sets title, color, size and click handling only on data positions and records each
 * tab's badge view in order. It then selects tab 0 and hides the badge on tab 1. setBadgeCount
 * shows a count on the badge at a position, or hides that badge when the count is zero or less.
 */
package com.tencent.wetalk.minepage.follow

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.view.ViewPagerIndicator
import java.util.ArrayList
import unnamed.DisplayUtils

class FollowViewPagerIndicator(context: Context, attrs: AttributeSet) : ViewPagerIndicator(context, attrs) {

    private var badgeViews: ArrayList<ViewGroup>? = null

    override fun rebuildTabs() {
        // Old tabs are removed only when the indicator already has children.
        if (childCount > 0) {
            tabContainer.removeAllViews()
            tabViews.clear()
        }
        val itemCount = tabCount
        for (i in 0 until itemCount) {
            val tabView = View.inflate(context, R.layout.view_msg_item, null) as ViewGroup
            val tabTextView = tabView.findViewById<View>(R.id.tv_tab) as? TextView
            val numberView = tabView.findViewById<View>(R.id.numberView) as? ViewGroup

            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            when (tabMode) {
                // Mode 0: tabs share the width equally when they all fit; otherwise each gets the
                // screen width divided by maxTabCount, e.g. 1080 / 4 = 270 px.
                0 -> if (itemCount <= maxTabCount) {
                    lp.weight = 1f
                } else {
                    lp.width = DisplayUtils.getScreenWidth(context) / maxTabCount
                }
                // Mode 1: e.g. 3 tabs of 300 px on a 1080 px screen total 900, so they stretch by
                // weight; otherwise each keeps specifiedTabWidth.
                1 -> if (specifiedTabWidth * tabCount < DisplayUtils.getScreenWidth(context)) {
                    lp.weight = 1f
                } else {
                    lp.width = specifiedTabWidth
                }
                else -> lp.weight = 1f
            }
            tabView.layoutParams = lp

            // Padding positions still get an inflated tab, but with no title, styling or click
            // listener.
            if (!isPaddingPosition(i)) {
                if (tabTextColors != null) {
                    tabTextView?.setTextColor(tabTextColors)
                } else {
                    tabTextView?.setTextColor(tabTextColor)
                }
                tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize.toFloat())
                val dataPosition = toDataPosition(i)
                tabTextView?.text = titles.get(dataPosition)
                // Both tags hold the data position from toDataPosition, not the loop index i.
                tabTextView?.tag = dataPosition
                tabView.tag = dataPosition
                tabView.setOnClickListener(tabItemClickListener)
            }

            tabContainer.addView(tabView)
            // The TextView is added even when it is null, so tabViews indices stay aligned with
            // tab positions.
            tabViews.add(tabTextView)

            if (badgeViews == null) {
                badgeViews = ArrayList<ViewGroup>()
            }
            // A tab without numberView adds no badge, which shifts the badge index of every later
            // tab.
            if (numberView != null) {
                badgeViews?.add(numberView)
            }
        }

        setCurrentTab(0)
        // A count of 0 hides the badge at position 1 after every rebuild.
        setBadgeCount(0, 1)
    }

    fun setBadgeCount(count: Int, position: Int) {
        // Positions beyond the recorded badges are ignored, as are all calls made before the first
        // rebuild.
        if (position < (badgeViews?.size ?: 0)) {
            val item = badgeViews?.get(position)
            val numberView = item?.findViewById<View>(R.id.numberText) as TextView?
            if (count > 0) {
                item?.visibility = View.VISIBLE
                numberView?.text = "$count"
            } else {
                item?.visibility = View.GONE
            }
        }
    }

    fun toViewPosition(position: Int) {
        // Passes position as the count for the badge at position 1, e.g. toViewPosition(3) shows 3
        // on tab 1 and toViewPosition(0) hides it.
        setBadgeCount(position, 1)
    }
}
