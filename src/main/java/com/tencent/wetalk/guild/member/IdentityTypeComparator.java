/*
 * Orders pairs of a role and its members by the role's identity type, ascending. It uses
 * compareValues, so a null identity type sorts before any non-null one. Every element must be a
 * Pair whose first component is a RoleOnlineInfo.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

public final class IdentityTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((RoleOnlineInfo) ((Pair) first).component1()).getIdentityType(), ((RoleOnlineInfo) ((Pair) second).component1()).getIdentityType());
    }
}
