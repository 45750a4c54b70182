/*
 * Builds the ImageViewerDialog's preview adapter the first time it is needed, from the dialog's
 * context, image list and net-picture flag. It throws a NullPointerException if the dialog has no
 * context yet, for example before it is attached.
 */
package com.tencent.wetalk.main.chat.image;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterInitializer extends Lambda<ImagePreviewAdapter> implements Function0<ImagePreviewAdapter>{
    final ImageViewerDialog dialog;

    @Override
    public final ImagePreviewAdapter invoke() {
        Context context = this.dialog.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(context, this.dialog, ImageViewerDialog.imgListOf(this.dialog), ImageViewerDialog.isNetPicOf(this.dialog));
        // The listener is given this initializer, not the dialog, and reaches the dialog through
        // its dialog field.
        adapter.setClickListener(new DismissListener(this));
        return adapter;
    }

    AdapterInitializer(ImageViewerDialog imageViewerDialog) {
        super(0);
        this.dialog = imageViewerDialog;
    }
}
