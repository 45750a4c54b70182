/*
 * Receives the room-cover upload result for CreateRoomActivity: a success hands the returned
 * picture URL to doCreateGuide, and a failure is logged and reported in an alert.
 */
package com.tencent.wetalk.main.menu

import unnamed.BaseError
import com.tencent.wetalk.R
import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.DataResponse
import com.tencent.wetalk.httpservice.model.PicInfo

class CoverUploadCallback(private val activity: CreateRoomActivity) : Callback<DataResponse<PicInfo>> {
    override fun onResponse(response: DataResponse<PicInfo>) {
        // data is asserted non-null with !!, so a success response without data throws here and
        // never reaches doCreateGuide.
        val url = response.data!!.url
        activity.doCreateGuide(url)
    }

    override fun onFailure(error: BaseError) {
        CreateRoomActivity.logger.error("upload room cover fail, error = $error")
        activity.hideProgress()
        activity.refreshCommitState()
        AlertHelper.showMessage(activity.hostActivity(),
                activity.appContext().resources.getString(R.string.upload_room_cover_fail))
    }
}
