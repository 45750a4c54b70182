/*
 * Singleton mapper that unwraps a DataResponse to its GuildInfo payload.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GuildInfoDataMapper extends Lambda<GuildInfo> implements Function1<DataResponse<GuildInfo>, GuildInfo> {
    public static final GuildInfoDataMapper INSTANCE = new GuildInfoDataMapper();

    @Override
    public final GuildInfo invoke(DataResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GuildInfo data = it.data;
        // A null data field is never mapped to null. throwNpe raises a NullPointerException, and
        // the throw null after it is never reached.
        if (data != null) {
            return data;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildInfoDataMapper() {
        super(1);
    }
}
