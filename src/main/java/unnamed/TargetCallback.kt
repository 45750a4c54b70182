package unnamed

import android.graphics.drawable.Drawable
import com.tencent.wetalk.imageloader.ImageLoader
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the waiting coroutine with the loaded resource, or with an error when the load fails.
 */
class TargetCallback<Resource>(private val continuation: CancellableContinuation<Resource>) : ImageLoader.LoadTarget<Resource>() {
    override fun onDone(result: Resource?) {
        if (result == null) onFail(null) else continuation.resume(result)
    }

    override fun onFail(errDrawable: Drawable?) {
        continuation.resumeWithException(IllegalStateException("image load failed"))
    }
}
