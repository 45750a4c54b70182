/*
 * Uploads the local preview picture under a name built from its image type and stores the returned
 * url in a shared reference. On failure it logs, hides progress and shows an error toast; on
 * success it commits the url, or toasts when the url is null.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.settings.SettingsUrls
import kotlin.jvm.internal.Ref

// error或success不能同时触发, 确保success时localPicFilePath一定不为null
private suspend fun PreviewActivity.modifyPic(picUrl: Ref.ObjectRef<String?>) {
    runCatching {
        // A null path or a null upload result throws inside runCatching and ends in the failure
        // branch.
        val path = localPicFilePath!!
        val type = imageType
        val uploadImageInfo = SettingsUrls.uploadImageSync(path, SettingsUrls.buildImageName(type))
        picUrl.element = uploadImageInfo!!.url
    }.onFailure {
        e ->
        logger.error("upload pic fail, error = $e")
        launchLifecycle {
            hideProgress()
            CommonToast.showToast(ErrorViews.errorMessage(this@modifyPic, e, getString(uploadFailTipRes)))
        }
    }.onSuccess {
        logger.info("upload pic success, url = ${picUrl.element}" )
        launchLifecycle {
            // The url itself may still be null; then the progress is hidden and the failure toast is shown.
            picUrl.element?.let { url ->
                onCommit(url)
            } ?: run {
                hideProgress()
                CommonToast.showToast(getString(uploadFailTipRes))
            }
        }
    }
}
