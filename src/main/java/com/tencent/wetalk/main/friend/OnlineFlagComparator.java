/*
 * Sorts FriendInfo items by online flag, higher flags first, treating a missing status as flag 0.
 */
package com.tencent.wetalk.main.friend;

import com.tencent.wetalk.httpservice.model.UserOnlineInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders friends by descending online flag
public final class OnlineFlagComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o, T o1) {
        UserOnlineInfo info = ((FriendInfo) o1).getOnlineInfo();
        Integer flag = info != null ? info.getOnlineFlag() : 0;
        UserOnlineInfo info1 = ((FriendInfo) o).getOnlineInfo();
        // The arguments are swapped for descending order: flags 0 and 1 give compareValues(1, 0) >
        // 0, which places the flag-1 friend first.
        return ComparisonsKt.compareValues(flag, info1 != null ? info1.getOnlineFlag() : 0);
    }
}
