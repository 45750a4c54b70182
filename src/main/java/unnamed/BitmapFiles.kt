package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the bitmap to path as PNG. A null bitmap or a failed write leaves no file and throws
 * nothing (callers check the file); with recycle the bitmap is recycled afterwards.
 */
fun Bitmap?.saveBitmapToLocal(path: String, recycle: Boolean = false) {
    if (this == null) return
    try {
        if (!FileOutputStream(path).use { compress(Bitmap.CompressFormat.PNG, 100, it) }) throw IOException("compress returned false")
    } catch (e: IOException) {
        Logger3.error("BitmapFiles", "saveBitmapToLocal($path) failed: $e")
        File(path).delete()
    }
    if (recycle) recycle()
}
