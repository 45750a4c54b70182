/*
 * Mirrors a confirmed password change into the local copy: running as the success handler, it
 * writes newPwd into the shared ChannelInfo and then stores that object in the channel cache.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** After the server accepts the new channel password, the cached channel takes it too. */
final class ModifyPasswordCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final ChannelInfo channelInfo;
    final String newPwd;

    ModifyPasswordCallback(ChannelInfo channelInfo, String newPwd) {
        super(1);
        this.channelInfo = channelInfo;
        this.newPwd = newPwd;
    }

    @Override
    public Unit invoke(ApiSuccessResponse it) {
        // The password is written only in this success path, so a failed request leaves the old
        // one in place. Unlike ChannelToppingCallback, no event is posted here.
        this.channelInfo.password = this.newPwd;
        ChannelRepository.INSTANCE.updateCache(this.channelInfo, false, false);
        return Unit.INSTANCE;
    }
}
