package com.tencent.wetalk.main.chat.video

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.tencent.component.utils.BitmapUtils
import com.tencent.wetalk.app.StoragePaths
import java.io.File

object MediaFileUtils {
    /** Whether the path names an existing file that decodes as an image. */
    fun isValidImage(path: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).isFile) {
            return false
        }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    /** Saves a video's first frame as its cover and returns the cover's path (slow: call it off the main thread). */
    fun saveVideoCover(videoPath: String): String {
        val cover = StoragePaths.VideoPaths.getVideoThumbnailPath(videoPath)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            retriever.getFrameAtTime(0)?.let { BitmapUtils.saveBitmap(it, cover, true) }
        } catch (e: RuntimeException) {
            // a video the retriever can't read goes without a cover
        } finally {
            retriever.release()
        }
        return cover
    }
}
