/*
 * Stateless three-argument callback that writes a bitmap to a file path. The generic invoke casts
 * its arguments to context, bitmap and path, forwards them to the typed overload and returns Unit.
 */
package com.tencent.wetalk.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.component.utils.BitmapUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BitmapSaveFunction extends Lambda implements Function3 {
    public static final BitmapSaveFunction INSTANCE = new BitmapSaveFunction();

    BitmapSaveFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object context, Object bitmap, Object path) {
        invoke((Context) context, (Bitmap) bitmap, (String) path);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context, Bitmap bitmap, String path) {
        // The context must be non-null but is not used; only the bitmap and path reach
        // BitmapUtils.saveBitmap, with true as its third argument.
        Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(bitmap, "img");
        BitmapUtils.saveBitmap(bitmap, path, true);
    }
}
