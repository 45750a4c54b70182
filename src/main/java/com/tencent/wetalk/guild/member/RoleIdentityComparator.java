package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import unnamed.Pair2;

/**
 * Orders Pair2 pairs by the identity type of the RoleOnlineInfo each holds as its first item. Any other
 * element type fails the cast.
 */
public final class RoleIdentityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((RoleOnlineInfo) ((Pair2) t).getFirstItem()).getIdentityType(), ((RoleOnlineInfo) ((Pair2) t2).getFirstItem()).getIdentityType());
    }
}
