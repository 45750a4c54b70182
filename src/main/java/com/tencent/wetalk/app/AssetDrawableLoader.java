/*
 * Singleton that decodes a Drawable from a file in the app's assets. It closes the opened stream
 * and returns null instead of throwing when opening or decoding fails.
 */
package com.tencent.wetalk.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

public final class AssetDrawableLoader {
    public static final AssetDrawableLoader INSTANCE = new AssetDrawableLoader();

    private AssetDrawableLoader() {
    }

    public final Drawable loadDrawable(Context context, String path) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Object createFromResourceStream;
        try {
            InputStream open = context.getAssets().open(path);
            Throwable closeCause = null;
            try {
                createFromResourceStream = Drawable.createFromResourceStream(context.getResources(), null, open, null);
            } catch (Throwable error) {
                // Keeping the error lets closeFinally attach a close failure to it rather than
                // hide the original error.
                closeCause = error;
                throw error;
            } finally {
                CloseableKt.closeFinally(open, closeCause);
            }
        } catch (Throwable failure) {
            // Any failure, including a missing asset, is wrapped as a Result failure value instead
            // of being rethrown.
            createFromResourceStream = ResultKt.createFailure(failure);
        }
        // A failure marker maps to null; otherwise the decoded Drawable is returned, and it may
        // itself be null if decoding produced nothing.
        return (Drawable) (createFromResourceStream instanceof Result.Failure ? null : createFromResourceStream);
    }
}
