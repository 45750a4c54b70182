/*
 * Static holder that creates the SocketService once, on first access, through a Kotlin lazy fed by
 * SocketServiceFactory. The static block also records a property reference describing
 * socketService for Kotlin reflection.
 */
package com.tencent.wetalk.core.httpservice;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

public final class SocketServiceHolder {

    static final KProperty[] $$delegatedProperties;
    private static final Lazy socketServiceLazy;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference0Impl reference = new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(SocketServiceHolder.class, "core_publishRelease"), "socketService",
                "getSocketService()Lcom/tencent/wetalk/core/httpservice/SocketService;");
        Reflection.property0(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still
        // invoke the factory only once.
        socketServiceLazy = LazyKt.lazy(SocketServiceFactory.INSTANCE);
    }

    public static final SocketService getSocketService() {
        Lazy lazy = socketServiceLazy;
        KProperty property = $$delegatedProperties[0];
        return (SocketService) lazy.getValue();
    }
}
