/*
 * Zero-argument function used as the lazy initializer for SocketService. Invoking it builds the
 * Retrofit proxy on the cached WE_TALK instance, whose base URL resolves the endpoint's relative
 * path.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SocketServiceFactory extends Lambda<SocketService> implements Function0<SocketService> {

    public static final SocketServiceFactory INSTANCE = new SocketServiceFactory();

    SocketServiceFactory() {
        super(0);
    }

    @Override
    public final SocketService invoke() {
        return RetrofitManager.instance.getRetrofit(RetrofitManager.ServerType.WE_TALK).create(SocketService.class);
    }
}
