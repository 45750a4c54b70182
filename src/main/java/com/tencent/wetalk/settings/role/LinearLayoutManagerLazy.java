/*
 * Builds a list layout manager tied to a RoleMemberDelActivity, as a no-argument Kotlin function;
 * each invoke creates a new manager, so any reuse is up to whoever holds the result.
 */
package com.tencent.wetalk.settings.role;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LinearLayoutManagerLazy extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final RoleMemberDelActivity activity;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity);
    }

    LinearLayoutManagerLazy(RoleMemberDelActivity roleMemberDelActivity) {
        super(0);
        this.activity = roleMemberDelActivity;
    }
}
