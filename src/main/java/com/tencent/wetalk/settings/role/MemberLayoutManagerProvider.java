/*
 * Supplies a default, vertical LinearLayoutManager that uses RoleMemberAddActivity as its context.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberLayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    MemberLayoutManagerProvider(RoleMemberAddActivity activity) {
        super(0);
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(activity);
    }
}
