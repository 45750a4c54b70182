/*
 * Auth observer that tags crash reports with the signed-in user id once an auth session is
 * created, using the context held by the owning crash-report task.
 */
package com.tencent.wetalk.core;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.CrashReportHelper;

class AuthCreatedListener extends WGAuthManager.WGAuthObserver {

    final CrashReportInitTask owner;

    AuthCreatedListener(CrashReportInitTask owner, WGAuthManager authManager) {
        // The qualified super call binds this inner observer class to the given manager instance.
        authManager.super();
        this.owner = owner;
    }

    @Override
    protected void onEvent(WGAuthEvent event) {
        if (event.getEvent() == AuthEvent.Kind.AUTH_CREATED) {
            CrashReportHelper.setUserId(owner.initializer.getContext(), AppCore.getAuthManager().getUserId());
        }
    }
}
