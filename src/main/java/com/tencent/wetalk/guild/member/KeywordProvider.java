package com.tencent.wetalk.guild.member;

import unnamed._I;
import unnamed.oJ;

final class KeywordProvider extends oJ<String> implements _I<String> {
    final BaseSearchMemberActivity activity;

    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("extra.keyword");
    }

    KeywordProvider(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
