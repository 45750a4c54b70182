/*
 * Runs a suspending action again and again, paced at a fixed rate or with a fixed delay, until a
 * run leaves its FlagHolder's enabled flag true. launchPeriodicAsync starts the loop as a Job,
 * which can be cancelled.
 */
package com.tencent.wetalk.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * The first run starts at once, with no initial delay. Only Exception is caught, so an Error
 * thrown by the action ends the timer.
 */
internal suspend fun timer(action: suspend FlagHolder.() -> Unit, fixedRate: Boolean, interval: Long) {
    val flagHolder: FlagHolder = FlagHolder()
    var res: Boolean = true
    var time = System.currentTimeMillis()
    res = try {
        action(flagHolder)
        true
    } catch (e: Exception) {
        false
    }
    while (true) {
        if (res) {
            val cost = System.currentTimeMillis() - time
            // The flag is checked after every run, failed ones too, so setting enabled inside the
            // action stops the loop before the next wait.
            if (!flagHolder.enabled) {
                if (fixedRate) {
                    // The run's own duration is subtracted. An interval of 1000 and a run of 300
                    // ms give a 700 ms wait, and a run longer than the interval gives no wait.
                    delay(max(0L, interval - cost))
                } else {
                    delay(interval)
                }
                yield()
                time = System.currentTimeMillis()
                res = try {
                    action(flagHolder)
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                break
            }
        } else {
            // a failed run is skipped and the timer goes on
            res = true
        }
    }
    return
}

/**
 * Launches [timer] in this scope on [context]; the returned Job stops it.
 */
fun CoroutineScope.launchPeriodicAsync(period: Long, fixedRate: Boolean, context: CoroutineContext,
                                       action: suspend FlagHolder.() -> Unit): Job =
    launch(context) { timer(action, fixedRate, period) }
