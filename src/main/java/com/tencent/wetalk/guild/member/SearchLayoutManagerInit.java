/*
 * Lazy initialiser that creates the LinearLayoutManager for the search result list from the
 * activity's getContext2. The single-argument constructor gives a vertical list.
 */
package com.tencent.wetalk.guild.member;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchLayoutManagerInit extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final BaseSearchMemberActivity activity;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity.getContext2());
    }

    SearchLayoutManagerInit(BaseSearchMemberActivity baseSearchMemberActivity) {
        super(0);
        this.activity = baseSearchMemberActivity;
    }
}
