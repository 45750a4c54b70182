/*
 * Keeps the suspended state of DynamicPluginRepo.fetchFromNetwork so the call can resume:
 * invokeSuspend stores the value it is resumed with, sets the sign bit of label, and calls
 * fetchFromNetwork again with a null first argument and this object as the continuation.
 */
package com.tencent.wetalk.main.chat.plugin.dynamic;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.chat.plugin.dynamic.DynamicPluginRepo", f = "DynamicPluginRepo.kt", l = {17}, m = "loadDataFromNetwork")
final class LoadDataFromNetworkContinuation extends ContinuationImpl {
    Object arg0;
    Object arg1;
    int label;
    final DynamicPluginRepo loader;
    Object result;

    LoadDataFromNetworkContinuation(DynamicPluginRepo dynamicPluginRepo, Continuation continuation) {
        super(continuation);
        this.loader = dynamicPluginRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchFromNetwork(null, this);
    }
}
