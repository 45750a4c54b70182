/*
 * On each page selection, copies the chosen entry of the owner's image list into its strategy
 * object, shows the save button only when that strategy reports a video, moves the page indicator
 * to the new position, and refreshes the original-image state. Scroll events are ignored.
 */
package com.tencent.wetalk.main.chat.image

import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.PageIndicatorView

class PreviewPageChangeListener internal constructor(private val owner: ImageListFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
                    // do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // do nothing
    }

    override fun onPageSelected(position: Int) {
                    // The entry is cast to ViewImageInfo, so an entry of any other type throws
                    // here.
                    getStrategyOf(owner).copyFrom(getImgListOf(owner)[position] as ViewImageInfo)
                    (owner.findCachedViewById(ViewIds.saveBtn) as ImageView).setVisibleOrGone(getStrategyOf(owner).isVideo())
                    (owner.findCachedViewById(ViewIds.pageIndicator) as PageIndicatorView).updateIndicator(getImgListOf(owner).size, position)
                    updateShowOriginalOf(owner)
    }

}
