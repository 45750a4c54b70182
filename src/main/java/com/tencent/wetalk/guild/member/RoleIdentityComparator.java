package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Comparator;

import unnamed.aI;
import unnamed.cH;

/**
 * Orders cH pairs by the identity type of the RoleOnlineInfo each returns from c(). Any other
 * element type fails the cast.
 */
public final class RoleIdentityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return aI.a(((RoleOnlineInfo) ((cH) t).c()).getIdentityType(), ((RoleOnlineInfo) ((cH) t2).c()).getIdentityType());
    }
}
