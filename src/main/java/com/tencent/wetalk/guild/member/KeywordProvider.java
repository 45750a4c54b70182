/*
 * Reads the search keyword from the "extra.keyword" intent extra; it is null when
 * SearchLauncher.launch got no keyword, including via launch$default with mask value 4.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KeywordProvider extends Lambda<String> implements Function0<String> {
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
