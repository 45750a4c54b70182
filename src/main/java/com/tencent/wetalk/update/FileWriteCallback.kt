/*
 * Receives the HTTP response for a download, copies its body into the target file in 2 KB chunks,
 * and reports whole-number percent progress to a DownloadListener. Network errors, a missing body
 * and any exception while writing all end in onFailure. onSuccess is called only after the stream
 * ends normally.
 */
package com.tencent.wetalk.update

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import com.tencent.wetalk.update.DownloadRequests.logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileWriteCallback(private val listener: DownloadRequests.DownloadListener, private val filePath: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        logger.error("request source fail, exception = $e")
        listener.onFailure()
    }

    override fun onResponse(call: Call, response: Response) {
        var inStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        val tmp = ByteArray(2 * 1024)
        var size: Int = 0
        var currentSize: Int = 0
        var percent: Int
        try {
            val file = File(filePath)
            val body = response.body()
            if (body == null) {
                logger.error("response is null")
                listener.onFailure()
                return
            }
            inStream = body.byteStream()
            // FileOutputStream without append clears any existing content at this path before
            // writing.
            outputStream = FileOutputStream(file)
            // OkHttp returns -1 here when the length is unknown, and no progress is reported
            // then.
            val totalSize = body.contentLength().toFloat()
            if (inStream != null) {
                inStream.use { input ->
                    outputStream.use { output ->
                        while (true) {
                            // read returns -1 at the end of the stream, which falls through to the
                            // break.
                            size = input.read(tmp)
                            if (size > 0) {
                                output.write(tmp, 0, size)
                                currentSize += size
                                if (totalSize > 0) {
                                    // For example, after the first 2048-byte chunk of a 10000-byte
                                    // body, 2048 / 10000 * 100 = 20.48, which truncates to 20.
                                    percent = (currentSize.toFloat() / totalSize * 100).toInt()
                                    listener.onProgress(percent)
                                }
                            } else {
                                break
                            }
                        }
                    }
                }
            }
            outputStream.flush()
            listener.onSuccess(filePath)
        } catch (e: Exception) {
            logger.error("write file fail, exception = $e")
            listener.onFailure()
        } finally {
            // The use blocks close both streams on the normal path. This also covers exceptions
            // thrown before use takes ownership, such as opening the file failing after the body
            // stream was obtained.
            try {
                inStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                logger.error("release fail, exception = $e")
            }

        }
    }
}
