/*
 * Arity-one callback for a change in an image's download state. It unboxes the Boolean and updates
 * the dialog's selected image for that URL. It touches the save button only when the URL is the
 * one the dialog's strategy is showing.
 */
package com.tencent.wetalk.main.chat.image;

import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DownloadStateCallback extends Lambda implements Function1 {
	final ImageViewerDialog dialog;
	final String url;

	@Override
	public Object invoke(Object downloaded) {
		onDownloadStateChanged(((Boolean) downloaded).booleanValue());
		return Unit.INSTANCE;
	}

	public final void onDownloadStateChanged(boolean downloaded) {
		ImageViewerDialog.selectImageOf(this.dialog, this.url, downloaded);
		// Other URLs may report downloads too, but only the current image may change the save
		// button, which is hidden once downloaded.
		if (Intrinsics.areEqual((Object) this.url, (Object) ImageViewerDialog.strategyOf(this.dialog).getUrl())) {
			ImageView saveButton = (ImageView) this.dialog._$_findCachedViewById(ViewIds.saveBtn);
			ViewProfileExtensionsKt.setVisibleOrGone(saveButton, !downloaded);
		}

	}

	DownloadStateCallback(ImageViewerDialog dialog, String url) {
		super(1);
		this.dialog = dialog;
		this.url = url;
	}
}
