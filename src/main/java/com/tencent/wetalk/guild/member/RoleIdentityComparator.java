package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

/**
 * Orders Pair pairs by the identity type of the RoleOnlineInfo each holds as its first item. Any other
 * element type fails the cast.
 */
public final class RoleIdentityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((RoleOnlineInfo) ((Pair) t).component1()).getIdentityType(), ((RoleOnlineInfo) ((Pair) t2).component1()).getIdentityType());
    }
}
