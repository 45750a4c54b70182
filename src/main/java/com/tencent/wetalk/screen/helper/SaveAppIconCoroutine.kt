package com.tencent.wetalk.screen.helper

import android.content.Context
import java.io.File

suspend fun saveAppIconToDisk(context: Context, pkgName: String) {
    // Nothing is written when the icon or its path is unavailable. An existing file is replaced.
    loadAppIcon(context, pkgName)?.let {
        getAppIconPath(context, pkgName)?.let { path ->
            val appIcon = File(path)
            if (appIcon.exists()) {
                appIcon.delete()
            }
            saveBitmapToFile(drawableToBitmap(it), path)
            logger.d("saveAppIconToDisk finish")
        }
    }
}
