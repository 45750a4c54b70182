/*
 * Factory for the WeTalkApi Retrofit proxy, used as the Lazy initializer behind getWeTalkService
 * in HttpServices. It uses the client RetrofitManager provides for the WE_TALK server type.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.RetrofitManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeTalkServiceProvider extends Lambda<WeTalkApi> implements Function0<WeTalkApi> {
    public static final WeTalkServiceProvider INSTANCE = new WeTalkServiceProvider();

    WeTalkServiceProvider() {
        super(0);
    }

    @Override
    public final WeTalkApi invoke() {
        // Differs from ReportServiceProvider only in the server type passed and the interface
        // created; Retrofit.create builds a new proxy on each call.
        return RetrofitManager.instance.getRetrofit(RetrofitManager.ServerType.WE_TALK).create(WeTalkApi.class);
    }
}
