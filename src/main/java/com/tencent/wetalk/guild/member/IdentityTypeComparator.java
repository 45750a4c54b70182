package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import unnamed.Pair2;

/**
 * Orders Pair2 elements by the identity type of the RoleOnlineInfo each pair holds. Any other
 * element type throws ClassCastException.
 */
public final class IdentityTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((RoleOnlineInfo) ((Pair2) first).getFirstItem()).getIdentityType(), ((RoleOnlineInfo) ((Pair2) second).getFirstItem()).getIdentityType());
    }
}
