/*
 * Gathers the LifecycleOwner coroutine helpers of LifecycleExtensions in one object, so callers
 * can reach them under many names. Seven launch names forward to launchLifecycle and differ only
 * in their names.
 */
package com.tencent.wetalk.core.coroutines

import android.arch.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Coroutines bound to a LifecycleOwner (cancelled at its ON_DESTROY). The launch forms run on the
 * main thread, launchBackground on the IO pool, async on the default pool.
 */
object CoroutineUtils {
    /**
     * The returned Job can cancel the coroutine early. Otherwise the owner's lifecycle ends it.
     */
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    fun launchUI(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    fun launchUi(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    fun launchMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    fun launchWith(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    fun launchWithLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchLifecycle(block)

    /**
     * Goes through LifecycleOwner.launch with Dispatchers.IO, so the block must switch to the main
     * dispatcher before touching views.
     */
    fun launchBackground(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launch(Dispatchers.IO, block)

    /**
     * Passes only the block, so the context stays at its EmptyCoroutineContext default. The result
     * is read by awaiting the Deferred in another coroutine.
     */
    fun <T> async(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): Deferred<T> = owner.async(block = block)
}
