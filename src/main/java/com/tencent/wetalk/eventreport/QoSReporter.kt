/*
 * Turns a QoSEvent into a single JSON object and posts it asynchronously through the report
 * service. Device and app info are built on the first report and then reused. User info is rebuilt
 * for every report and left out while the user is not authorized. A PendingQoSEvent that is not
 * finished is dropped with a warning instead of being sent.
 */
package com.tencent.wetalk.eventreport

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tencent.wetalk.app.authType
import com.tencent.wetalk.app.getClientType
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.app.wgAppId
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.httpservice.getReportService
import okhttp3.RequestBody
import unnamed.AppLog

object QoSReporter {

    private val logger = AppLog.TaggedLogger("QoSReportAgent")

    private val gson = Gson()

    /**
     * This is built lazily on the first report and cached. The system time and Wi-Fi state it
     * contains are therefore the values from that first moment, resent unchanged in every later
     * report.
     */
    private val deviceInfo: JsonElement by lazy {
        gson.toJsonTree(buildDeviceParams())
    }

    private val appInfo: JsonElement by lazy {
        gson.toJsonTree(buildAppParams())
    }

    private val pendingEvents = HashMap<String, PendingQoSEvent>()

    fun report(event: QoSEvent) {
        // The event is dropped, not queued, so the caller has to finish it and call report again.
        if (event is PendingQoSEvent && !event.isFinished()) {
            logger.warn("Pending event not finished. $event")
            return
        }

        val jsonObject = JsonObject().apply {
            addProperty("event_id", event.eventId)
            // Null or empty params leave out the params key entirely rather than sending an empty
            // object.
            event.params?.takeIf { it.isNotEmpty() }?.let {
                add("params", gson.toJsonTree(it))
            }
            // err_code and err_msg are present only after setError was called on the event.
            event.errCode?.let {
                addProperty("err_code", it)
            }
            event.errMsg?.let {
                addProperty("err_msg", it)
            }
            // elapsed_time is added only for pending events, which the check above has already
            // confirmed are finished.
            if (event is PendingQoSEvent) {
                addProperty("elapsed_time", event.getDurationMillis())
            }
            add("device_info", deviceInfo)
            add("app_info", appInfo)
            // Leaving out user_info, rather than sending null, is how a report marks an
            // unauthorized user.
            buildUserParams()?.let {
                add("user_info", gson.toJsonTree(it))
            }
        }
        logger.debug("Report event: $jsonObject")
        // sent as unnamed.QoSReporter sends it: the event id, a pipe, then the JSON
        getReportService().reportClientMonitor(RequestBody.create(null, "${event.eventId}|$jsonObject")).enqueue()
    }

    /**
     * The version fields are fixed literals here, not read from the installed package.
     */
    private fun buildAppParams(): Map<String, Any> {
        return mapOf(
                "app_version_code" to 10008,
                "app_version_name" to "0.1.7-beta",
                "app_build_type" to "release",
                "wegame_app_id" to wgAppId,
                "wegame_client_type" to getClientType()
        )
    }

    private fun buildDeviceParams(): Map<String, Any> {
        return mapOf(
                "device_id" to DeviceInfo.getDeviceId(CoreApplication.get()),
                "system" to "android",
                "system_version_code" to DeviceInfo.sdkVersion,
                "system_version_name" to DeviceInfo.release,
                "system_time_mills" to System.currentTimeMillis(),
                "screen_width" to DeviceInfo.getScreenWidth(CoreApplication.get()),
                "screen_height" to DeviceInfo.getScreenHeight(CoreApplication.get()),
                "model" to DeviceInfo.model,
                "manufacturer" to DeviceInfo.manufacturer,
                "is_wifi_enabled" to DeviceInfo.isWifiEnabled(CoreApplication.get()),
                "network_operator" to DeviceInfo.getNetworkOperatorName(CoreApplication.get())
        )
    }

    /**
     * This returns null whenever the auth manager says the user is not authorized. Once the user
     * is authorized, getUserId() and authType are both asserted non-null with !!.
     */
    private fun buildUserParams(): Map<String, Any>? {
        val authManager = CoreContext.getWGAuthManager()
        if (!authManager.isAuthorized()) {
            return null
        } else {
            return mapOf(
                    "user_id" to getUserId()!!,
                    "sso_type" to authType!!.toString()
            )
        }
    }

}
