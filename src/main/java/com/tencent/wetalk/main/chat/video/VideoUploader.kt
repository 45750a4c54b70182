/*
 * Uploads a local video as a suspend call. It first gets an upload signature, reusing the one
 * cached in this object's shared state, then builds an upload task and publishes it through a
 * client whose listener holds the continuation. A missing signature or a non-zero publish result
 * resumes at once with that code.
 */
package com.tencent.wetalk.main.chat.video

import android.text.TextUtils
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.httpservice.getWeTalkService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.VideoUploadClient
import unnamed.VideoUploadTask

object VideoUploader {
    private var cachedSign: String? = ""
    private var lastUploadTime = 0L

    /**
     * Equality and the hash use only code, so sign, uploadUrl and fileId are ignored.
     */
    class UploadResult(val code: Int) {
        var sign: String? = null
        var uploadUrl: String? = null
        var fileId: String? = null

        override fun equals(other: Any?): Boolean {
            return this === other || other is UploadResult && this.code == other.code
        }

        override fun hashCode(): Int {
            return code
        }

        override fun toString(): String {
            return "UploadResult(code=$code)"
        }

        companion object
    }

    suspend fun upload(sourceUrl: String, localPath: String, progressCallback: (Int) -> Unit): UploadResult {
        return suspendCoroutine { cont ->
            val sign: String?
            // reuse the cached signature for up to five minutes
            if (TextUtils.isEmpty(cachedSign) || System.currentTimeMillis() - lastUploadTime >= 5 * 60 * 1000) {
                // lastUploadTime records when the sign was fetched, so a sign fetched at t=0 is
                // reused up to t=299,999 ms; an empty result is cached but fetched again on the
                // next call.
                sign = requestSign()
                cachedSign = sign
                lastUploadTime = System.currentTimeMillis()
            } else {
                sign = cachedSign
            }
            if (TextUtils.isEmpty(sign)) {
                cont.resume(UploadResult(-1))
                return@suspendCoroutine
            }

            val upload = VideoUploadClient(CoreApplication.get(), "independence_android")
            upload.setListener(DownloadProgressCallback(cont, progressCallback, sourceUrl, localPath))
            val task = VideoUploadTask().apply {
                signature = sign
                this.sourceUrl = sourceUrl
                this.localPath = localPath
            }

            val res = upload.publish(task)
            // When res is 0, nothing here resumes cont, and the result comes only through the
            // listener set above.
            if (res != 0) {
                cont.resume(UploadResult(res))
                return@suspendCoroutine
            }
        }
    }

    private fun requestSign(): String? {
        val rsp = getWeTalkService().videoUploadSign().execute()
        return rsp?.data?.sign
    }
}
