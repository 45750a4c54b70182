package com.tencent.wetalk.main.chat.video

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Reads the phone's photos and videos from the media store as PhoneMedia: the file path as the
 * media uri, the date added as the sort key, a video's duration as its position.
 */
object MediaLoader {

    class Result(private val items: List<PhoneMedia>) {
        fun getItems(): List<PhoneMedia> = items
    }

    fun loadAll(context: Context): Result = Result(PhoneMediaMerger.merge(loadPhotos(context), loadVideos(context)))

    fun loadPhotos(context: Context): List<PhoneMedia> =
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhoneMedia.typeImage,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

    fun loadVideos(context: Context): List<PhoneMedia> =
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PhoneMedia.typeVideo,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION)

    /** [more]: a video's duration column, kept as the media's position (the gallery reads it as the duration). */
    private fun query(context: Context, uri: Uri, type: Int, bucketColumn: String, vararg more: String): List<PhoneMedia> {
        val columns = arrayOf(MediaStore.MediaColumns._ID, bucketColumn, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED, *more)
        val list = ArrayList<PhoneMedia>()
        context.contentResolver.query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { c ->
            while (c.moveToNext()) {
                val path = c.getString(2) ?: continue
                val media = PhoneMedia(type, c.getInt(0), c.getString(1) ?: "", path, c.getInt(3), c.getInt(4),
                    c.getString(5)?.substringAfter('/') ?: "")
                media.sortKey = c.getInt(6)
                if (more.isNotEmpty()) media.position = c.getInt(7)
                media.localPath = path
                list.add(media)
            }
        }
        return list
    }
}
