/*
 * Merges member data from a channel-list response into channel entries the repository already
 * holds in its live cache. For each returned channel it builds the cache key from the guild id and
 * the channel id. If a cached value exists and its member info differs, it copies the member count
 * and top-member list onto the cached object and pushes that object back through updateCache.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ChannelListUpdateAction extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {

    final String guildId;

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        applyChannelListUpdate((ApiSuccessResponse<ListDataResponse<ChannelInfo>>)obj);
        return Unit.INSTANCE;
    }

    public final void applyChannelListUpdate(ApiSuccessResponse<ListDataResponse<ChannelInfo>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ListDataResponse<ChannelInfo> listDataResponse = it.getBody();
        // A null dataList is treated like an empty list, so nothing happens.
        if(listDataResponse.dataList != null) {
            for(ChannelInfo channelInfo : (Iterable<ChannelInfo>)listDataResponse.dataList) {
                ChannelRepository instance = ChannelRepository.INSTANCE;
                String chainInfo = this.guildId;
                String channelId = channelInfo.channelId;
                Intrinsics.checkExpressionValueIsNotNull((Object) channelId, "rspChannelInfo.channelId");
                LiveData profileCache = instance.findLiveData(instance.makeKey(chainInfo, channelId));
                // A channel with no cached LiveData, or whose LiveData holds no value yet, is
                // skipped. This action only patches existing entries and never adds new ones.
                if(profileCache != null) {
                    ChannelInfo data = (ChannelInfo)profileCache.getValue();
                    if(data != null) {
                        if(data.memberInfoEquals(channelInfo)) {
                            Logger3.debug("ChannelInfoRepo", "no change, ignore");
                        }
                        else {
                            Logger3.debug("ChannelInfoRepo", "has change, channel");
                            // Only memberCount and topMemberList are copied; every other field of
                            // the cached object keeps its local value. The cached instance is
                            // mutated in place, so anything holding a reference to it sees these
                            // fields change before updateCache runs.
                            data.memberCount = channelInfo.memberCount;
                            data.topMemberList = channelInfo.topMemberList;
                            ChannelRepository repository = ChannelRepository.INSTANCE;
                            Intrinsics.checkExpressionValueIsNotNull(data, "channelInfo");
                            repository.updateCache(data, true, false);
                        }
                    }
                }
            }
        }
    }

    ChannelListUpdateAction(String guildId) {
        super(1);
        this.guildId = guildId;
    }
}
