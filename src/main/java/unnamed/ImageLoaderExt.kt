package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * downloadOnly().get() blocks, so it runs on the IO dispatcher.
 */
suspend fun ImageLoader.RequestBuilder<*, *>.awaitDownload(): File = withContext(Dispatchers.IO) {
    downloadOnly().get()
}

/**
 * Suspends until TargetCallback resumes the continuation.
 */
suspend fun <TranscodeType> ImageLoader.RequestBuilder<*, TranscodeType>.awaitTarget(): TranscodeType = suspendCancellableCoroutine {
    into(TargetCallback(it))
}
