/*
 * Reacts to auth events for MainActivity. When auth is cleared, the current fragment is removed.
 * When auth is created, the activity is flagged to show its skeleton and SessionInitializer is run
 * with the activity's context. Other event kinds are ignored.
 */
package com.tencent.wetalk.main;

import android.content.Context;

import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionInitializer;

final class MainAuthListener implements AuthHolder.AuthListener {
    final MainActivity activity;

    MainAuthListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAuthEvent(WGAuthEvent it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.getEvent() == AuthEvent.Kind.AUTH_CLEARED) {
            this.activity.removeCurrentFragment();
        } else if (it.getEvent() == AuthEvent.Kind.AUTH_CREATED) {
            this.activity.needToShowSkeleton = true;
            SessionInitializer initializer = SessionInitializer.instance;
            Context context = this.activity.getContext2();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            initializer.initialize(context);
        }

    }
}
