/*
 * Zero-argument function used as the lazy initializer for XGService; invoking it creates the
 * Retrofit proxy from the cached WE_TALK instance.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class XGServiceFactory extends Lambda<XGService> implements Function0<XGService> {

    public static final XGServiceFactory INSTANCE = new XGServiceFactory();

    XGServiceFactory() {
        super(0);
    }

    @Override
    public final XGService invoke() {
        return RetrofitManager.instance.getRetrofit(RetrofitManager.ServerType.WE_TALK).create(XGService.class);
    }
}
