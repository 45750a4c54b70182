/*
 * Singleton mapper that turns a GetPushOptionsResp into its PushOptionsInfo.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.httpservice.GetPushOptionsResp;
import com.tencent.wetalk.httpservice.model.PushOptionsInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PushOptionsMapper extends Lambda<PushOptionsInfo> implements Function1<GetPushOptionsResp, PushOptionsInfo> {
    public static final PushOptionsMapper INSTANCE = new PushOptionsMapper();

    @Override
    public final PushOptionsInfo invoke(GetPushOptionsResp it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        PushOptionsInfo pushOptions = it.getPushOptions();
        // A missing push-options payload is never returned as null. throwNpe raises a
        // NullPointerException, and the throw null after it is never reached.
        if (pushOptions != null) {
            return pushOptions;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    PushOptionsMapper() {
        super(1);
    }
}
