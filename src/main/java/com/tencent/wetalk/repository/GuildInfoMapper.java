/*
 * Singleton mapping function that takes the GuildInfo out of a data response and fails with a
 * NullPointerException when it is missing.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GuildInfoMapper extends Lambda<GuildInfo> implements Function1<DataResponse<GuildInfo>, GuildInfo> {
    public static final GuildInfoMapper INSTANCE = new GuildInfoMapper();

    GuildInfoMapper() {
        super(1);
    }

    @Override
    public final GuildInfo invoke(DataResponse<GuildInfo> dataResponse) {
        Intrinsics.checkParameterIsNotNull(dataResponse, "it");
        // A present guild is returned directly; a null data field has no fallback.
        GuildInfo guildInfo = dataResponse.data;
        if (guildInfo != null) {
            return guildInfo;
        }
        // throwNpe always throws, so a missing guild surfaces as a NullPointerException in the
        // caller.
        Intrinsics.throwNpe();
        // Never reached; it only satisfies Java's rule that every path returns or throws.
        throw null;
    }
}
