/*
 * Static holder that creates the XGService once, on first access, through a Kotlin lazy fed by
 * XGServiceFactory. The static block also records a property reference for xgService used by
 * Kotlin reflection.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

public final class XgServiceHolder {

    static final KProperty[] $$delegatedProperties;
    private static final Lazy xgServiceLazy;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference0Impl reference = new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(XgServiceHolder.class, "core_publishRelease"), "xgService",
                "getXgService()Lcom/tencent/wetalk/core/httpservice/XGService;");
        Reflection.property0(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
        xgServiceLazy = LazyKt.lazy(XGServiceFactory.INSTANCE);
    }

    /**
     * The first call builds the WE_TALK Retrofit if needed, so EnvironmentManager should be
     * initialized beforehand.
     */
    public static final XGService getXgService() {
        Lazy lazy = xgServiceLazy;
        KProperty property = $$delegatedProperties[0];
        return (XGService) lazy.getValue();
    }
}
