/*
 * Unwraps the ChannelInfo payload from a DataResponse. When the payload is null it throws a
 * NullPointerException, so a caller gets either a non-null channel or an exception.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ChannelInfoExtractor extends Lambda<ChannelInfo> implements Function1<DataResponse<ChannelInfo>, ChannelInfo> {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final ChannelInfoExtractor INSTANCE = new ChannelInfoExtractor();

    ChannelInfoExtractor() {
        // Arity one: the function takes the single response argument.
        super(1);
    }

    @Override
    public final ChannelInfo invoke(DataResponse<ChannelInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ChannelInfo data = it.data;
        if (data != null) {
            return data;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
