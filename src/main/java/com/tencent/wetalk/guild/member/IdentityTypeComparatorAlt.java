/*
 * Orders Pair elements by the identity type of their RoleOnlineInfo first component, using
 * Kotlin's compareValues, which sorts a null before any non-null value.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class IdentityTypeComparatorAlt<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        // Each element must be a Pair whose first value is a RoleOnlineInfo, or the casts throw
        // ClassCastException.
        return ComparisonsKt.compareValues(((RoleOnlineInfo)(((Pair)o1).getFirst())).getIdentityType(), ((RoleOnlineInfo)(((Pair)o2).getFirst())).getIdentityType());
    }
}
