package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Carries the result of one login attempt from the SSO callback to the coroutine that waits on it.
 */
typealias ResultChannel<T> = Channel<T>

fun <T> createChannel(): ResultChannel<T> = Channel()
