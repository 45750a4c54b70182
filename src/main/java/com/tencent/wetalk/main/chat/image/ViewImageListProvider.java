/*
 * Lazily supplies the image viewer dialog's list of ViewImageInfo entries, read from its arguments
 * under extra.url.list.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewImageListProvider extends Lambda<ArrayList<ViewImageInfo>> implements Function0<ArrayList<ViewImageInfo>> {
	final ImageViewerDialog dialog;

	@Override
	public final ArrayList<ViewImageInfo> invoke() {

		Bundle arguments = dialog.getArguments();
		if (arguments == null) {
			Intrinsics.throwNpe();
		}

		// Missing arguments or a missing list both throw a NullPointerException, so the dialog
		// must be created with this list set.
		ArrayList<ViewImageInfo> imageList = arguments.getParcelableArrayList("extra.url.list");
		if (imageList == null) {
			Intrinsics.throwNpe();
		}

		return imageList;
	}

	ViewImageListProvider(ImageViewerDialog dialog) {
		super(0);
		this.dialog = dialog;
	}
}
