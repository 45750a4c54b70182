/*
 * Orders channel LiveData entries so that channels with more members come first. Each side gets a
 * long key with the member count shifted into the high 32 bits and the creation time added below
 * it.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChannelMemberCountComparator<T> implements Comparator<T> {

    // descending by member count, then by creation time
    @Override
    public final int compare(T first, T second) {
        LiveData secondData = (LiveData) second;
        ChannelInfo secondInfo = (ChannelInfo) secondData.getValue();
        long firstKey = 0L;
        long secondKey;
        if (secondInfo != null) {
            // With 3 members and createTime 500, the key is 3 * 4294967296 + 500 = 12884902388. A
            // LiveData with no value gets key 0.
            long countKey = (long) secondInfo.memberCount << 32;
            ChannelInfo current = (ChannelInfo) secondData.getValue();
            secondKey = countKey + (current != null ? current.createTime : 0L);
        } else {
            secondKey = 0L;
        }

        LiveData firstData = (LiveData) first;
        ChannelInfo firstInfo = (ChannelInfo) firstData.getValue();
        if (firstInfo != null) {
            long countKey = (long) firstInfo.memberCount << 32;
            ChannelInfo current = (ChannelInfo) firstData.getValue();
            if (current != null) {
                firstKey = current.createTime;
            }
            firstKey += countKey;
        }

        // The arguments are passed as (second, first), so larger keys sort first. When member
        // counts are equal, the larger creation time comes first.
        return ComparisonsKt.compareValues(secondKey, firstKey);
    }
}
