/*
 * Turns the raw download outcome into DownloadEvent posts and stops the owning service once the
 * result is known.
 */
package com.tencent.wetalk.update

import org.greenrobot.eventbus.EventBus
import unnamed.FileUtils
import java.io.File

/**
 * 下载文件的下载回调函数
 */
class DownloadServiceCallback(val service: DownloadService) : DownloadRequests.DownloadListener {

    /**
     * Checks the written file against the service's md5. On a mismatch it deletes the file and
     * posts FAILED instead of SUCCESS, and the service is stopped in either case.
     */
    override fun onSuccess(filePath: String) {
        DownloadService.logger.info("download file success, filePath = $filePath")
        if (!service.matchesMd5(service.md5, filePath)) {
            DownloadService.logger.error("md5 do not match")
            // delete the file
            val file = File(filePath)
            FileUtils.delete(file)
            EventBus.getDefault().post(DownloadService.DownloadEvent(DownloadService.Type.FAILED))
        } else {
            EventBus.getDefault().post(DownloadService.DownloadEvent(DownloadService.Type.SUCCESS, filePath))
        }
        service.stopSelf()
    }

    /**
     * Progress only posts an event and never stops the service.
     */
    override fun onProgress(progress: Int) {
        DownloadService.logger.verbose("download progress = $progress")
        EventBus.getDefault().post(DownloadService.DownloadEvent(DownloadService.Type.PROGRESS, progress))
    }

    override fun onFailure() {
        DownloadService.logger.error("download file fail")
        EventBus.getDefault().post(DownloadService.DownloadEvent(DownloadService.Type.FAILED))
        service.stopSelf()
    }
}
