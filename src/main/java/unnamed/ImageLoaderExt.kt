package unnamed

import com.tencent.wetalk.imageloader.ImageLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * downloadOnly().get() blocks, so it runs on the IO dispatcher.
 */
suspend fun ImageLoader.ImageRequest<*, *>.awaitDownload(): File = withContext(Dispatchers.IO) {
    downloadOnly().get()
}

/**
 * Suspends until TargetCallback resumes the continuation. The request starts on the main thread,
 * the only one Glide takes it from.
 */
suspend fun <TranscodeType> ImageLoader.ImageRequest<*, TranscodeType>.awaitTarget(): TranscodeType = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine<TranscodeType> {
        into(TargetCallback(it))
    }
}
