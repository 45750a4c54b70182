package com.tencent.wetalk.guild.member;

import unnamed.Function0;
import unnamed.Lambda;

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
