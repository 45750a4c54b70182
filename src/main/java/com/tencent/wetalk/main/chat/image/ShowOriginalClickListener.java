/*
 * Handles a click on the image viewer's show-original button: the button is hidden, then
 * ImageViewerDialog.saveImageOf is called for the dialog.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

final class ShowOriginalClickListener implements View.OnClickListener {
	final ImageViewerDialog fragment;

	@Override
	public final void onClick(View it) {
		TextView showOriginalButton = (TextView) this.fragment._$_findCachedViewById(ViewIds.showOriginalBtn);
		ViewProfileExtensionsKt.setVisibleOrGone(showOriginalButton, false);
		ImageViewerDialog.saveImageOf(this.fragment);
	}

	ShowOriginalClickListener(ImageViewerDialog fragment) {
		this.fragment = fragment;
	}
}
