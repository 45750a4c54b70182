/*
 * On a successful channel fetch, copies channelType, memberCount and topMemberList from the
 * ChannelInfo cached under key into the response's ChannelInfo, so the fetched object keeps those
 * cached values. It writes only to fields of the response body and does not update
 * ChannelRepository itself.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ChannelInfoUpdateCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    /**
     * Cache key passed to ChannelRepository.findLiveData to find the currently held channel.
     */
    final String key;

    @Override
    public Unit invoke(ApiSuccessResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<DataResponse<ChannelInfo>> rsp) {
        Intrinsics.checkParameterIsNotNull(rsp, "rsp");
        LiveData findLiveData = ChannelRepository.INSTANCE.findLiveData(this.key);
        // With no cached LiveData, or no value in it, there is nothing to copy and the response is
        // left as received.
        if (findLiveData != null) {
            ChannelInfo channelInfo = (ChannelInfo) findLiveData.getValue();
            if (channelInfo != null) {
                // The body's data is read again for each field, and a null payload skips that
                // field instead of failing.
                ChannelInfo channelInfo2 = rsp.getBody().data;
                if (channelInfo2 != null) {
                    channelInfo2.channelType = channelInfo.channelType;
                }
                channelInfo2 = rsp.getBody().data;
                if (channelInfo2 != null) {
                    channelInfo2.memberCount = channelInfo.memberCount;
                }
                channelInfo2 = rsp.getBody().data;
                if (channelInfo2 != null) {
                    channelInfo2.topMemberList = channelInfo.topMemberList;
                }
            }
        }
    }

    ChannelInfoUpdateCallback(String str) {
        super(1);
        this.key = str;
    }
}
