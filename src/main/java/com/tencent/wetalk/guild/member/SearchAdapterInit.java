/*
 * Lazy initialiser that gets the search list adapter from the activity's createAdapter, which lets
 * the activity choose the MemberListAdapter type.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchAdapterInit extends Lambda<MemberListAdapter> implements Function0<MemberListAdapter> {
    final BaseSearchMemberActivity activity;

    @Override
    public final MemberListAdapter invoke() {
        return this.activity.createAdapter();
    }

    SearchAdapterInit(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
