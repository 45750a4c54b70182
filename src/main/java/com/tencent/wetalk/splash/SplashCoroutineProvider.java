/*
 * Each invoke starts a new Deferred that runs InitX5EnvironmentLambda in GlobalScope on the main
 * dispatcher. The single stateless INSTANCE serves as that factory function.
 */
package com.tencent.wetalk.splash;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SplashCoroutineProvider extends Lambda implements Function0<Deferred<? extends Boolean>> {
    public static final SplashCoroutineProvider INSTANCE = new SplashCoroutineProvider();

    SplashCoroutineProvider() {
        super(0);
    }

    @Override
    public final Deferred<Boolean> invoke() {
        // CoroutineStart.DEFAULT schedules the work at once. Because it runs in GlobalScope, no
        // screen's lifecycle cancels it, and every call starts a separate run.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitX5EnvironmentLambda(null));
    }
}
