/*
 * Adapts a WGAuthObserver to the EventListener2 interface by passing each WGAuthEvent unchanged to
 * the observer's onEvent, on the calling thread.
 */
package com.tencent.wglogin.wgauth;

import unnamed.EventListener2;

class AuthResultAdapter implements EventListener2<WGAuthEvent> {
    final WGAuthManager.WGAuthObserver listener;

    AuthResultAdapter(WGAuthManager.WGAuthObserver observer) {
        this.listener = observer;
    }

    @Override
    public void onEvent(WGAuthEvent event) {
        this.listener.onEvent(event);
    }
}
