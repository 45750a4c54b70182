/*
 * Maps a list response for one guild key to a single GuildInfo, the first element of the list. If
 * GuildInfoRepository already caches a GuildInfo for the key, the fresh values are copied into
 * that cached object and the cached object is returned. Anyone holding that instance therefore
 * sees the new data. If nothing is cached, the fresh element is returned as is.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GuildInfoListMapper extends Lambda<GuildInfo> implements Function1<ListDataResponse<GuildInfo>, GuildInfo> {
    final String key;

    GuildInfoListMapper(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final GuildInfo invoke(ListDataResponse<GuildInfo> it) {
        GuildInfo guildInfo;
        Intrinsics.checkParameterIsNotNull(it, "it");
        List dataList = it.dataList;
        if (dataList != null) {
            // An empty list makes get(0) throw IndexOutOfBoundsException; only a null list reaches
            // throwNpe below. Any elements after the first are ignored.
            guildInfo = (GuildInfo) dataList.get(0);
            LiveData data = GuildInfoRepository.INSTANCE.findLiveData(this.key);
            if (data != null) {
                GuildInfo guildInfo2 = (GuildInfo) data.getValue();
                if (guildInfo2 != null) {
                    // Twelve fields are copied. Any field of the cached object not set here keeps
                    // its old value, so it is not reset by a refresh.
                    guildInfo2.setGuildName(guildInfo.getGuildName());
                    guildInfo2.setGuildIcon(guildInfo.getGuildIcon());
                    guildInfo2.setOwnerId(guildInfo.getOwnerId());
                    guildInfo2.setSystemChannelId(guildInfo.getSystemChannelId());
                    guildInfo2.setJoinType(guildInfo.getJoinType());
                    guildInfo2.setNotice(guildInfo.getNotice());
                    guildInfo2.setGuildType(guildInfo.getGuildType());
                    guildInfo2.setKolValue(guildInfo.getKolValue());
                    guildInfo2.setTopicInfoList(guildInfo.getTopicInfoList());
                    guildInfo2.setOnlineCount(guildInfo.getOnlineCount());
                    guildInfo2.setMemberCount(guildInfo.getMemberCount());
                    guildInfo2.setJoined(guildInfo.getJoined());
                    if (guildInfo2 != null) {
                        guildInfo = guildInfo2;
                        return guildInfo;
                    }
                }
            }
            return guildInfo;
        }
        // A null dataList throws NullPointerException instead of returning null.
        Intrinsics.throwNpe();
        throw null;
    }
}
