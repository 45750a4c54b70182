package com.tencent.wetalk.core.coroutines

import android.arch.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Kotlin forms of LifecycleCoroutinesKt: coroutines started with the owner and cancelled at its
 * ON_DESTROY. launchLifecycle, asyncLifecycle and launch without a context run on the main thread (their
 * callers' blocks update views).
 */
fun LifecycleOwner.launchLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleCoroutinesKt.launchLifecycle(this, block.asJavaBlock())

fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchLifecycle(block)

@JvmName("launchLifecycleOn")
fun launchLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleCoroutinesKt.launchLifecycle(owner, block.asJavaBlock())

fun <T> LifecycleOwner.asyncLifecycle(block: suspend CoroutineScope.() -> T): Deferred<T> =
        LifecycleCoroutinesKt.asyncOnUIThread(this, block.asJavaBlock())

@JvmName("asyncLifecycleOn")
fun <T> asyncLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): Deferred<T> =
        LifecycleCoroutinesKt.asyncOnUIThread(owner, block.asJavaBlock())

fun LifecycleOwner.launch(context: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleCoroutinesKt.launch(this, context, block.asJavaBlock())

@JvmName("launchOn")
fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleCoroutinesKt.launch(owner, block.asJavaBlock())

fun <T> LifecycleOwner.async(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
        LifecycleCoroutinesKt.async(this, context, block.asJavaBlock())

fun LifecycleOwner.launchOnUIThread(block: suspend CoroutineScope.() -> Unit): Job =
        LifecycleCoroutinesKt.launchOnUIThread(this, block.asJavaBlock())

/** A suspend block as the Java builders take it (the compiled form of a suspend lambda). */
@Suppress("UNCHECKED_CAST")
private fun <T> (suspend CoroutineScope.() -> T).asJavaBlock() = this as Function2<CoroutineScope, Continuation<T>, Any?>
