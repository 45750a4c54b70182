/*
 * Handles a save click in the image viewer dialog: the save button is hidden first, then
 * PhotoPermissionKt.savePictureWithPermissionCheck is called with the dialog.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

final class SaveClickListener implements View.OnClickListener {
	final ImageViewerDialog fragment;

	@Override
	public final void onClick(View it) {
		ImageView saveButton = (ImageView) this.fragment._$_findCachedViewById(ViewIds.saveBtn);
		ViewProfileExtensionsKt.setVisibleOrGone(saveButton, false);
		PhotoPermissionKt.savePictureWithPermissionCheck(this.fragment);
	}

	SaveClickListener(ImageViewerDialog fragment) {
		this.fragment = fragment;
	}
}
