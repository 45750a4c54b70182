/*
 * Comparator that places notices with a larger isTop value first and, among equal isTop values,
 * newer update times first.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.httpservice.model.NoticeInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NoticeTopComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Key is isTop shifted above 32 bits plus the update time. Example: top 1 at time 1000
        // gives 4294968296, ahead of top 0 at time 2000, which gives 2000. The arguments are
        // swapped so larger keys sort first, which holds while update times stay below 2^32.
        Long valueOf = Long.valueOf((((long) ((NoticeInfo) t2).isTop()) << 32) + ((NoticeInfo) t2).getUpdateTime());
        return ComparisonsKt.compareValues(valueOf, Long.valueOf((((long) ((NoticeInfo) t).isTop()) << 32) + ((NoticeInfo) t).getUpdateTime()));
    }
}
