/*
 * Sends the device's imei, mac and id to the server, then logs success or failure through shared
 * singleton loggers. Because also returns its receiver, run hands the wrapped result back to the
 * caller after both loggers are attached.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.UserDeviceInfo

class DeviceReportCoroutine(
    private val imei: String,
    private val mac: String,
    private val id: String
) {

    suspend fun run() = HttpServices.weTalkService.setDeviceInfo(UserDeviceInfo(imei, mac, id))
        .awaitWrapped().also {
            it.onSuccess(SetDeviceInfoSuccess.INSTANCE::logSuccess)
            it.onFailure(SetDeviceInfoFailure.INSTANCE::logFailure)
        }
}
