/*
 * Pages a fixed list of prebuilt views in a ViewPager. setViews replaces the list. instantiateItem
 * adds the view at a position to the container and returns that view as the page key, and
 * destroyItem removes it again. The companion inflates the channel and member page layouts without
 * a parent.
 */
package com.tencent.wetalk.main

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.wetalk.R

class MainPagerAdapter : PagerAdapter() {
    companion object PageViewFactory {
        fun inflateChannelView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.layout_main_vp_channel, null)
        }

        fun inflateMemberView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.layout_main_vp_member, null)
        }

    }

    private val views = ArrayList<View>()

    fun setViews(data: List<View>) {
        views.clear()
        views.addAll(data)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views[position])
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        view.tag = position
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This works because instantiateItem returns the view itself as the page key.
        return view == `object`
    }


}
