/*
 * Sorts channel LiveData entries for the channel list by a long key: the member count shifted into
 * the high 32 bits, plus the creation time. The channel held in selectedChannel gets a fixed count
 * when it is not a voice channel. selectedChannel is read afresh on every comparison, so a change
 * of selection changes the order on the next sort.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import java.util.Comparator;

import unnamed.ComparisonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelOrderComparator<T> implements Comparator<T> {

    // descending by member count, then by creation time; the selected text channel
    // is weighted as if it had exactly one member
    @Override
    public final int compare(T first, T second) {
        LiveData secondData = (LiveData) second;
        ChannelInfo secondInfo = (ChannelInfo) secondData.getValue();
        String secondId = secondInfo != null ? secondInfo.channelId : null;
        ChannelInfo selected = (ChannelInfo) selectedChannel.getValue();
        ChannelInfo selectedInfo;
        long secondKey;
        // A match needs equal channel ids and a selected value that is not a voice channel. If
        // both ids are null they count as equal, but the null selection then fails the second
        // test, so the member-count branch runs.
        if (Intrinsics.areEqual(secondId, selected != null ? selected.channelId : null)
                && (selectedInfo = (ChannelInfo) selectedChannel.getValue()) != null && !selectedInfo.isVoiceChannel()) {
            ChannelInfo info = (ChannelInfo) secondData.getValue();
            // 4294967296 is 1 << 32, one member in the high half. A selected text channel with
            // createTime 700 gets key 4294967996, whatever its real member count.
            secondKey = (info != null ? info.createTime : 0L) + 4294967296L;
        } else {
            ChannelInfo info = (ChannelInfo) secondData.getValue();
            if (info != null) {
                // For other channels, 2 members and createTime 700 give 8589934592 + 700 =
                // 8589935292, which ranks above the selected text channel. An empty channel with
                // the same createTime gets 700 and ranks below it. A missing value gives 0.
                long countKey = (long) info.memberCount << 32;
                ChannelInfo current = (ChannelInfo) secondData.getValue();
                secondKey = countKey + (current != null ? current.createTime : 0L);
            } else {
                secondKey = 0L;
            }
        }

        LiveData firstData = (LiveData) first;
        ChannelInfo firstInfo = (ChannelInfo) firstData.getValue();
        String firstId = firstInfo != null ? firstInfo.channelId : null;
        ChannelInfo selectedAgain = (ChannelInfo) selectedChannel.getValue();
        ChannelInfo selectedCurrent;
        long firstKey = 0L;
        if (Intrinsics.areEqual(firstId, selectedAgain != null ? selectedAgain.channelId : null)
                && (selectedCurrent = (ChannelInfo) selectedChannel.getValue()) != null && !selectedCurrent.isVoiceChannel()) {
            ChannelInfo info = (ChannelInfo) firstData.getValue();
            if (info != null) {
                firstKey = info.createTime;
            }
            firstKey += 4294967296L;
        } else {
            ChannelInfo info = (ChannelInfo) firstData.getValue();
            if (info != null) {
                long countKey = (long) info.memberCount << 32;
                ChannelInfo current = (ChannelInfo) firstData.getValue();
                if (current != null) {
                    firstKey = current.createTime;
                }
                firstKey += countKey;
            }
        }

        // The keys are passed as (second, first), which gives descending order.
        return ComparisonUtils.compareValues(secondKey, firstKey);
    }

    /**
     * The LiveData of the currently selected channel. Its value may be null, in which case no
     * entry gets the special weight.
     */
    final LiveData selectedChannel;

    public ChannelOrderComparator(LiveData d) {
        this.selectedChannel = d;
    }
}
