/*
 * Auth observer for the application: a created or updated login initializes the IM SDK, a cleared
 * login stops the record service, and other events are ignored.
 */
package com.tencent.wetalk.core;

import com.tencent.recordservice.RecordServiceApi;
import com.tencent.wglogin.wgauth.WGAuthEvent;
import com.tencent.wglogin.wgauth.WGAuthManager;

class AuthStateListener extends WGAuthManager.WGAuthObserver {
    final CoreApplication application;

    AuthStateListener(CoreApplication application, WGAuthManager manager) {
        // The qualified super call binds this observer, an inner class of WGAuthManager, to the
        // given manager instance.
        manager.super();
        this.application = application;
    }

    @Override
    protected void onEvent(WGAuthEvent event) {
        switch (event.getEvent()) {
            case AUTH_CREATED:
            case AUTH_UPDATED:
                application.initImSdk();
                break;
            case AUTH_CLEARED:
                RecordServiceApi.stopQMi();
                break;
        }
    }
}
