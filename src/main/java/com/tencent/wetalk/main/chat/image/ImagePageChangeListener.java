package com.tencent.wetalk.main.chat.image;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.PageIndicatorView;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
	final ImageViewerDialog fragment;

	@Override
	public void onPageSelected(int p0) {
		// The strategy must take the new page's info first, because supportsOriginal and
		// showOriginalOf below read that state. p0 indexes the image list.
		ImageViewerDialog.strategyOf(this.fragment).copyFrom((ViewImageInfo) ImageViewerDialog.imgListOf(this.fragment).get(p0));
		ImageView saveButton = (ImageView) this.fragment._$_findCachedViewById(ViewIds.saveBtn);
		ViewProfileExtensionsKt.setVisibleOrGone(saveButton, ImageViewerDialog.strategyOf(this.fragment).supportsOriginal());
		((PageIndicatorView) this.fragment._$_findCachedViewById(ViewIds.pageIndicator)).setPageInfo(ImageViewerDialog.imgListOf(this.fragment).size(), p0);
		ImageViewerDialog.showOriginalOf(this.fragment);
	}

	@Override
	public void onPageScrolled(int p0, float p1, int p2) {

	}

	@Override
	public void onPageScrollStateChanged(int p0) {
	}

	ImagePageChangeListener(ImageViewerDialog fragment) {
		this.fragment = fragment;
	}
}
