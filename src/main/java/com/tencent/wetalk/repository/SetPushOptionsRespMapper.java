/*
 * Maps a SetPushOptionsResp to BaseResp by returning the same object, since the response type is
 * itself a BaseResp. Apart from rejecting null input, it does nothing.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.SetPushOptionsResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SetPushOptionsRespMapper extends Lambda<BaseResp> implements Function1<SetPushOptionsResp, BaseResp> {
    /**
     * Shared instance, since the mapping keeps no state.
     */
    public static final SetPushOptionsRespMapper INSTANCE = new SetPushOptionsRespMapper();

    SetPushOptionsRespMapper() {
        super(1);
    }

    @Override
    public final BaseResp invoke(SetPushOptionsResp it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }
}
