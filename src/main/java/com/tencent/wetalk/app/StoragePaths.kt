/*
 * Builds file paths under the app's cache folders and under a GamerChat folder on external
 * storage, creating each needed directory before returning a path. Image, video and upgrade paths
 * are grouped in nested objects that share the top-level directory fields, ensureDirectory and
 * getFileExtension. Names come from the current time, a random UUID, or an MD5 of the source, so
 * repeated inputs to the hashed methods map to the same file.
 */
package com.tencent.wetalk.app

import android.os.Environment
import android.webkit.MimeTypeMap
import com.tencent.component.utils.MD5
import com.tencent.wetalk.core.CoreApplication
import java.io.File
import java.util.UUID

object StoragePaths {
    val cacheDir = CoreApplication.get().cacheDir.absolutePath
    /**
     * Falls back to the internal cache path when the platform returns null for external storage.
     */
    val externalCacheDir = CoreApplication.get().externalCacheDir?.absolutePath ?: cacheDir

    val gameChatDir = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}Tencent${File.separator}GamerChat"

    fun ensureDirectory(dir: String) {
        // Calls mkdirs, which also creates missing parents, only when the path is absent or is not
        // a directory.
        File(dir).takeIf { !it.exists() || !it.isDirectory }?.let {
            it.mkdirs()
        }
    }

    fun createFileName(type: String, extension: String?): String {
        // Example: ("video", "jpg") gives gamerchat_video_<uuid>.jpg, and a null extension adds no
        // dot.
        return "gamerchat_${type}_${UUID.randomUUID()}${extension?.let { ".$it" } ?: ""}"
    }

    object ImagePaths {

        private val imageDir = "${gameChatDir}${File.separator}image"

        fun createDefaultImagePath(): String {
            ensureDirectory(imageDir)

            return "${imageDir}${File.separator}${System.currentTimeMillis()}.jpg"
        }

        fun createImagePath(srcUrl: String): String {
            // MimeTypeMap returns an empty string when it finds no extension, so jpg is used
            // instead.
            val extension = getFileExtension(srcUrl).takeIf { it.isNotEmpty() } ?: "jpg"

            ensureDirectory(imageDir)

            return "${imageDir}${File.separator}${System.currentTimeMillis()}.${extension}"
        }
    }

    object VideoPaths {

        private val videoDir = "${externalCacheDir}${File.separator}video"

        /**
         * This is the same path as videoDir, so thumbnails and cached videos share one folder.
         */
        private val videoCacheDir = "${externalCacheDir}${File.separator}video"

        private val videoTempDir = "${gameChatDir}${File.separator}video"

        private fun urlSuffix(url: String): String {
            val name = url.substring(url.lastIndexOf('/') + 1)
            val dot = name.lastIndexOf('.')
            // Example: a URL ending in /media/clip has no dot in its last segment and gives an
            // empty suffix.
            return if (dot >= 0) name.substring(dot) else ""
        }

        fun createVideoThumbnailPath(): String {
            val fileName = createFileName("video", "jpg")

            ensureDirectory(videoCacheDir)

            return "${videoCacheDir}${File.separator}$fileName"
        }

        fun getVideoThumbnailPath(videoPath: String): String {
            val videoLength = File(videoPath).length()

            // Hashing the path together with the file size gives the same thumbnail name for a
            // video until its size changes.
            val fileName = MD5.strMD5("chat_video_${videoPath}_${videoLength}") + ".jpg"

            ensureDirectory(videoCacheDir)

            return "${videoCacheDir}${File.separator}$fileName"
        }

        fun createVideoDownloadPath(videoUrl: String): String {
            ensureDirectory(videoTempDir)

            // Keeps the text from the last '.' of the URL's final segment, e.g. ".../clip.mp4" gives "<millis>.mp4".
            return "${videoTempDir}${File.separator}${System.currentTimeMillis()}${urlSuffix(videoUrl)}"
        }

        fun createRecordedVideoPath(videoFormat: String): String {
            ensureDirectory(videoTempDir)

            return "${videoTempDir}${File.separator}${System.currentTimeMillis()}.${videoFormat}"
        }

        fun getVideoCachePath(videoUrl: String): String {
            ensureDirectory(videoDir)

            // The name is keyed by the URL's MD5, so a given URL always maps to the same cache
            // file.
            return "${videoDir}${File.separator}${MD5.strMD5(videoUrl)}${urlSuffix(videoUrl)}"
        }
    }

    fun getFileExtension(url: String): String = MimeTypeMap.getFileExtensionFromUrl(url)

    object UpgradePaths {
        private val upgradeDir = "${StoragePaths.gameChatDir}${File.separator}upgrade"

        fun getUpgradeDir() = upgradeDir.also { ensureDirectory(it) }

        fun getUpgradeFilePath(fileUrl: String): String {
            ensureDirectory(upgradeDir)

            return "${upgradeDir}${fileUrl.substring(fileUrl.lastIndexOf('/'))}"
        }
    }
}
