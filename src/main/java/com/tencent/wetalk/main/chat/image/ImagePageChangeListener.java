/*
 * Keeps the image viewer dialog in step with its pager. Each selected page loads that image's info
 * into the dialog's strategy, then updates the save button, the page indicator and the original
 * display; scroll callbacks do nothing.
 */
package com.tencent.wetalk.main.chat.image;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.PageIndicatorView;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
	final ImageViewerDialog fragment;

	@Override
	public void onPageSelected(int position) {
		// The strategy must take the new page's info first, because supportsOriginal and
		// showOriginalOf below read that state. position indexes the image list.
		ImageViewerDialog.strategyOf(this.fragment).copyFrom((ViewImageInfo) ImageViewerDialog.imgListOf(this.fragment).get(position));
		ImageView saveButton = (ImageView) this.fragment._$_findCachedViewById(ViewIds.saveBtn);
		// The save button is shown only when the newly selected image supports an original.
		ViewProfileExtensionsKt.setVisibleOrGone(saveButton, ImageViewerDialog.strategyOf(this.fragment).supportsOriginal());
		((PageIndicatorView) this.fragment._$_findCachedViewById(ViewIds.pageIndicator)).setPageInfo(ImageViewerDialog.imgListOf(this.fragment).size(), position);
		ImageViewerDialog.showOriginalOf(this.fragment);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	ImagePageChangeListener(ImageViewerDialog fragment) {
		this.fragment = fragment;
	}
}
