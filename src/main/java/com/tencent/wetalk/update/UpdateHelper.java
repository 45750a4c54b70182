/*
 * Singleton entry point that starts a version check through VersionUpdateRepo and watches the
 * result with an UpdateObserver. The context passed in is cast to LifecycleOwner for observe, so
 * it must be one.
 */
package com.tencent.wetalk.update;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.tencent.wetalk.repository.VersionUpdateRepo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

public final class UpdateHelper {
    public static final UpdateHelper instance = new UpdateHelper();
    private static final Logger3.TaggedLogger logTag = new Logger3.TaggedLogger("UpdateHelper");

    private UpdateHelper() {
    }

    public final void observeVersionUpdate(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        VersionUpdateRepo.INSTANCE.checkUpdate(context).observe((LifecycleOwner) context, new UpdateObserver<>(context));
    }
}
