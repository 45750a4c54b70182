/*
 * Two-argument callback holding a FollowFragmentRequestItemList, writing the reported page number
 * and the has-more flag onto that list's fragment.
 */
package com.tencent.wetalk.minepage.follow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FollowStateCallbackB extends Lambda implements Function2 {
    final FollowFragmentRequestItemList requestItemList;

    public final void update(boolean hasMore, int page) {
        FollowFragment.access$setPage(requestItemList.getFragment(), page);
        FollowFragment.access$setHasMore(requestItemList.getFragment(), hasMore);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The arguments arrive untyped: the first is cast to Boolean and the second read as an int
        // from a Number, and Unit is returned as the result.
        update((Boolean) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    FollowStateCallbackB(FollowFragmentRequestItemList requestItemList) {
        super(2);
        this.requestItemList = requestItemList;
    }
}
