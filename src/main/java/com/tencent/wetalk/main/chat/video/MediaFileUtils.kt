package com.tencent.wetalk.main.chat.video

import android.graphics.BitmapFactory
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
}
