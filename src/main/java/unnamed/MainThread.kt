package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs the block on the main thread: at once when called there, otherwise posted to it.
 */
fun runOnUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
