/*
 * Lazily supplies the image viewer dialog's net flag, read from its arguments.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetFlagProvider extends Lambda implements Function0 {
	final ImageViewerDialog dialog;

	@Override
	public Object invoke() {
		return readNetFlag();
	}

	public final boolean readNetFlag() {

		Bundle arguments = dialog.getArguments();
		if (arguments == null) {
			Intrinsics.throwNpe();
		}

		// Defaults to true when the key is absent; missing arguments throw a NullPointerException
		// first.
		return arguments.getBoolean("extra.is.net", true);
	}

	NetFlagProvider(ImageViewerDialog dialog) {
		super(0);
		this.dialog = dialog;
	}
}
