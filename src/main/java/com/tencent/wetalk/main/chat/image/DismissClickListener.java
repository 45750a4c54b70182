/*
 * Closes the image viewer dialog on click, using dismissAllowingStateLoss so it works even after
 * state is saved.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final ImageViewerDialog fragment;

	@Override
	public final void onClick(View it) {
		this.fragment.dismissAllowingStateLoss();
	}

	DismissClickListener(ImageViewerDialog fragment) {
		this.fragment = fragment;
	}
}
