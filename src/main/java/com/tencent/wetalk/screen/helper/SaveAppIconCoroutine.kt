/*
 * Turns an app's loaded icon into a bitmap and writes it to the app's icon path, deleting any
 * earlier file first; nothing happens if either the icon or the path is null.
 */
package com.tencent.wetalk.screen.helper

import android.content.Context
import java.io.File

suspend fun saveAppIconToDisk(context: Context, pkgName: String) {
    GameAppHelper.INSTANCE.loadAppIcon(context, pkgName)?.let {
        GameAppHelper.INSTANCE.getAppIconPath(context, pkgName)?.let { path ->
            val appIcon = File(path)
            if (appIcon.exists()) {
                appIcon.delete()
            }
            GameAppHelper.INSTANCE.saveBitmapToFile(GameAppHelper.INSTANCE.drawableToBitmap(it), path)
            GameAppHelper.logger.d("saveAppIconToDisk finish")
        }
    }
}
