/*
 * Fetches the startup popup configuration and shows StartupPopupDialog only when the request
 * succeeds, the body reports success, both image and redirect URLs are non-empty and the per-user
 * daily check in AppPreferences passes. Every other outcome is reported as an ads_state value
 * through reportAppPopupAds, which PopupImageListener also calls once the dialog's image loads or
 * fails.
 */
package com.tencent.wetalk.popup.ads

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.tencent.wetalk.core.AppPreferences
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.httpservice.getReportService
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.RptBody
import com.tencent.wetalk.httpservice.model.RptId
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PopupAdsHelper {


    /**
     * 拉取启动弹窗的内容并展示
     */
    fun runStartupPopupAds(context: Context) {
        // The cast throws unless the context is a LifecycleOwner, such as an activity that
        // implements it; the request then runs in a coroutine bound to that lifecycle.
        CoroutineUtils.launchWithLifecycle(context as LifecycleOwner) {
            // 发起请求
            val resp = getWeTalkService().appPopupConfig().awaitWrapped()

            resp.onSuccess {
                if (!it.body.isSuccessful()) {
                    reportAppPopupAds("ads_state", AppPopupAdsState.STATE_REQ_RESULT_FAILED.state)
                } else {
                    // 内容或行为为空
                    if (it.body.info?.picUrl.isNullOrEmpty()
                            || it.body.info?.redirectUrl.isNullOrEmpty()
                    ) {
                        // 接口返回的数据非法
                        reportAppPopupAds("ads_state", AppPopupAdsState.STATE_REQ_DATA_ILLEGAL.state)
                    } else {
                        // 内容和行为不为空
                        // 检查本地次数
                        AppPreferences().apply {
                            // The frequency record is updated before the dialog is shown, whether
                            // or not its image later loads.
                            if (checkAppDayFrequency(getUserId(), true)) {
                                setAppDayFrequency(getUserId(), false)
                                StartupPopupDialog(
                                        context = context,
                                        picUrl = it.body.info?.picUrl,
                                        redirectUrl = it.body.info?.redirectUrl
                                ).show()
                            } else {
                                // 本地检查失败，不弹了
                                reportAppPopupAds("ads_state", AppPopupAdsState.STATE_LOCAL_CHECK_FAILED.state)
                            }
                        }
                    }
                }
            }

            resp.onFailure {
                reportAppPopupAds("ads_state", AppPopupAdsState.STATE_REQ_FAILED.state)
            }
        }
    }

    fun reportAppPopupAds(key: String, value: Int) {
        // Reports are fire-and-forget in GlobalScope, so they outlive the caller's lifecycle and
        // their result, including failure, is ignored.
        GlobalScope.launch {
            val rptId = RptId.ADS_APP_POPUP_ADS
            val body = RptBody(rptId.id).apply {
                data.apply {
                    addProperty(key, value)
                    // Every report is tagged with the startup ads type, whichever caller sends it.
                    addProperty("ads_type", AppPopupAdsType.TYPE_START.type)
                }
            }
            getReportService().report(body).awaitWrapped()
        }
    }

}
