/*
 * Lazily reads the list index for the image viewer dialog from its fragment arguments under
 * "extra.index.list".
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExtraIndexProvider extends Lambda implements Function0 {
    final ImageViewerDialog dialog;

    @Override
    public Object invoke() {
        return getExtraIndex();
    }

    public final int getExtraIndex() {
        Bundle arguments = this.dialog.getArguments();
        // A dialog without arguments is a hard failure (NullPointerException) rather than index 0;
        // only a missing key falls back to 0.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        return arguments.getInt("extra.index.list", 0);
    }

    ExtraIndexProvider(ImageViewerDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
