package com.tencent.wetalk.settings.role;

import android.support.v7.widget.LinearLayoutManager;

import unnamed._I;
import unnamed.oJ;

final class MemberLayoutManagerProvider extends oJ<LinearLayoutManager> implements _I<LinearLayoutManager> {
    MemberLayoutManagerProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    /**
     * Each call builds a new layout manager with the activity as its context. LinearLayoutManager
     * is vertical by default.
     */
    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(activity);
    }
}
