/*
 * Runs an Android service that fetches an upgrade file from a URL and checks it against an
 * expected MD5, posting PROGRESS, SUCCESS or FAILED DownloadEvents on the default EventBus. start
 * passes the URL and hash as intent extras. onStartCommand reuses a cached file whose hash
 * matches, and otherwise deletes that file and downloads it again through DownloadRequests.
 * DownloadServiceCallback later reads md5 and calls matchesMd5 and stopSelf on this instance, so
 * md5 must be set before a download begins.
 */
package com.tencent.wetalk.update

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.tencent.wetalk.app.StoragePaths
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startService
import unnamed.AppLog
import unnamed.FileSource
import unnamed.FileUtils
import unnamed.Md5Digest
import unnamed.StringUtils2
import java.io.File

class DownloadService : Service() {
    enum class Type {
        PROGRESS,
        SUCCESS,
        FAILED
    }

    /**
     * data holds the file path for SUCCESS and an Int percentage for PROGRESS, and is null for
     * FAILED.
     */
    class DownloadEvent(val type: Type, val data: Any? = null)

    companion object {

        val logger = AppLog.Logger("DownloadService")

        /**
         * Set once a start request gets past the null and empty checks, and cleared in onDestroy.
         */
        private var isRunning = false

        internal fun isRunning() = isRunning

        fun start(context: Context, fileUrl: String, md5: String) {
            context.startService<DownloadService>("fileUrl" to fileUrl, "md5" to md5)
        }
    }

    private lateinit var fileUrl: String
    internal lateinit var md5: String

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent == null) {
            logger.error("start fail cause intent is null")
            EventBus.getDefault().post(DownloadEvent(Type.FAILED))
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        fileUrl = intent.getStringExtra("fileUrl")
        md5 = intent.getStringExtra("md5")


        if (fileUrl.isEmpty()) {
            logger.error("file url is empty")
            EventBus.getDefault().post(DownloadEvent(Type.FAILED))
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        val filePath = StoragePaths.UpgradePaths.instance.getUpgradeFilePath(fileUrl)

        if (FileUtils.exists(filePath)) {
            if (matchesMd5(md5, filePath)) {
                logger.info("file is exist")
                EventBus.getDefault().post(DownloadEvent(Type.SUCCESS, filePath))
                stopSelf()
            } else {
                val file = File(filePath)
                FileUtils.delete(file)
                startDownload(fileUrl, filePath)
            }
        } else {
            startDownload(fileUrl, filePath)
        }

        isRunning = true

        return super.onStartCommand(intent, flags, startId)
    }

    private fun startDownload(fileUrl: String, filePath: String) {
        logger.info("download file, url = $fileUrl")
        // Posts 0% before the request, so listeners see progress begin even when the server sends
        // no content length.
        EventBus.getDefault().post(DownloadEvent(Type.PROGRESS, 0))
        DownloadRequests.enqueueDownload(fileUrl, filePath, DownloadServiceCallback(this))
    }

    /**
     * Hashes the whole file and compares the hex strings ignoring case. An empty or null expected
     * hash gives false, so a cached file is then deleted and fetched again, and a finished
     * download is reported as FAILED.
     */
    internal fun matchesMd5(md5: String?, filePath: String): Boolean {
        if (StringUtils2.isNotEmpty(md5)) {
            val calMd5 = Md5Digest.hex(FileSource.open(filePath))
            logger.info("md5 = $md5, file md5 = $calMd5")
            return md5.equals(calMd5, ignoreCase = true)
        }

        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
    }
}
