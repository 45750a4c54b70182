/*
 * Stateless three-argument callback that downloads an image URL through ImageLoader, waits for the
 * resulting file and copies it to a target path. The generic invoke casts its arguments and
 * forwards them to the typed overload, and any failure is rethrown unchanged, checked exceptions
 * included.
 */
package com.tencent.wetalk.app;

import android.content.Context;

import java.io.File;

import unnamed.FileUtils;
import kotlin.jvm.functions.Function3;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ImageDownloadSaver extends Lambda implements Function3 {
    public static final ImageDownloadSaver INSTANCE = new ImageDownloadSaver();

    ImageDownloadSaver() {
        super(3);
    }

    @Override
    public Object invoke(Object context, Object url, Object targetPath) {
        invoke((Context) context, (String) url, (String) targetPath);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context, String url, String targetPath) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(url, "url");
            // Waits on get() for the downloaded file, and the copy below reads from that local
            // file rather than from the URL.
            File srcFile = ImageLoader.of(context).load((Object) url).downloadOnly().get();
            Intrinsics.checkExpressionValueIsNotNull(srcFile, "srcFile");
            FileUtils.copyFile(srcFile.getAbsolutePath(), targetPath, true);
        } catch (Throwable throwable) {
            // The original exception escapes as is, not wrapped, so callers see its real type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
