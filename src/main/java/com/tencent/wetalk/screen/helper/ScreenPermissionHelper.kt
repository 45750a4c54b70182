/*
 * Obtains one of three permissions for screen recording and reports the outcome to one pending
 * callback. awaitPermission suspends and wraps its continuation in ScreenPermissionCallback, which
 * requestPermission stores in the shared callback field. requestPermission then does one of three
 * things: it reports at once when nothing is needed, shows an explanatory dialog whose listeners
 * take over, or starts PermissionActivity. PermissionActivity runs the system flow and reports
 * from onActivityResult or from an app-ops watcher. Every outcome passes through notifySuccess or
 * notifyFailure. Because callback is a single field, a newer request replaces the pending one. An
 * approved screen capture is kept in resultCode, resultIntent and permissionGranted.
 */
package com.tencent.wetalk.screen.helper

import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Process
import com.tencent.qqgamemi.SDKApiHelper
import com.tencent.recordservice.RecordServiceApi
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseActivity
import kotlin.coroutines.suspendCoroutine
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.Logger3
import unnamed.ScreenLayoutSelector

object ScreenPermissionHelper {
    val logger = Logger3.TaggedLogger("ScreenRecord")
    var resultCode = -1
    /**
     * resultCode and resultIntent are written only when the screen-capture dialog returns
     * RESULT_OK, and they are never cleared here.
     */
    var resultIntent: Intent? = null
    /**
     * Once this is true, later STORAGE_AND_AUDIO requests succeed immediately without showing the
     * capture dialog again.
     */
    private var permissionGranted = false

    var callback: PermissionCallback? = null

    private fun requestPermission(context: Context, type: PermissionType, cb: PermissionCallback?) {
        logger.info("request permission, type = $type")
        // Stored before any branch runs, even on the paths that report at once, and it replaces
        // any earlier pending callback.
        callback = cb
        when (type) {
            PermissionType.STORAGE_AND_AUDIO ->
                if (permissionGranted) {
                    notifySuccess()
                } else {
                    PermissionActivity.launch(context, type)
                }
            PermissionType.USAGE_STATS -> {
                // Succeeds without asking when the record service does not need usage access, or
                // when the app-op already allows it.
                if (!RecordServiceApi.checkNeedUsageStatsPrivilege() || checkUsageStatsPermission(context)) {
                    notifySuccess()
                    return
                }
                val dialogBuilder = DialogBuilder.create(context)
                dialogBuilder.setMessage(context.getString(R.string.screen_record_tip_usage_stats))
                dialogBuilder.setPositiveClickListener(UsageStatsClickListener(context))
                dialogBuilder.setNegativeClickListener(DismissClickListener.instance)
                dialogBuilder.show()
            }
            PermissionType.DRAW_OVERLAY -> {
                if (ScreenLayoutSelector.INSTANCE.selectStrategy().hasOverlayPermission(context)) {
                    notifySuccess()
                    return
                }

                // Below API 23 these brands fail immediately without a dialog; for example, an
                // Oppo device on API 22 goes straight to notifyFailure.
                if ((DeviceInfoHelper.isVivo() || DeviceInfoHelper.isHuaweiOrHonor() || DeviceInfoHelper.isOppo()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    notifyFailure()
                    return
                }

                val dialogBuilder = DialogBuilder.create(context)
                // The message text comes from the selected layout strategy, so it can vary by
                // device.
                dialogBuilder.setMessage(context.getString(ScreenLayoutSelector.INSTANCE.selectStrategy().getTipResId()))
                dialogBuilder.setPositiveClickListener(OverlayDialogClickListener(context))
                dialogBuilder.setNegativeClickListener(DialogDismissClickListener.INSTANCE)
                dialogBuilder.show()
            }
        }
    }

    suspend fun awaitPermission(context: Context, type: PermissionType): Boolean = suspendCoroutine {
        requestPermission(context, type, ScreenPermissionCallback(it))
    }

    fun notifySuccess() {
        SDKApiHelper.getInstance().runOnMainThread(PermissionSuccessTask.INSTANCE)
    }

    fun notifyFailure() {
        SDKApiHelper.getInstance().runOnMainThread(PermissionCancelTask.INSTANCE)
    }

    private fun checkUsageStatsPermission(context: Context): Boolean {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        Logger3.info("ScreenRecord", "isStatsUsagePrivilegeAllowed, mode:$mode")
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and every other mode are
        // treated as not granted.
        return AppOpsManager.MODE_ALLOWED == mode
    }

    enum class PermissionType {
        STORAGE_AND_AUDIO,
        USAGE_STATS,
        DRAW_OVERLAY
    }

    interface PermissionCallback {
        fun onSuccess()
        fun onCancel()
    }

    /**
     * A short-lived screen that runs the one system flow chosen by the permission_type extra,
     * reports the outcome, and on most paths finishes right after reporting.
     */
    class PermissionActivity : BaseActivity() {
        /**
         * Guards the overlay watcher: it reports only while this is false, and it sets this on the
         * first SYSTEM_ALERT_WINDOW change, so repeated changes report only once.
         */
        var hasDrawOverlayResult = false

        private val permissionType: PermissionType by lazy {
            // The activity must be started through launch; without this extra, the cast to a
            // non-null PermissionType fails.
            intent.getSerializableExtra("permission_type") as PermissionType
        }

        fun onPermissionDenied() {
            logger.info("onPermissionDenied")
            CommonToast.showToast(getString(R.string.screen_record_request_storage_audio_permission_denied))
            notifyFailure()
            finish()
        }

        fun onPermissionNeverAskAgain() {
            logger.info("onPermissionNeverAskAgain")
            CommonToast.showToast(getString(R.string.screen_record_request_storage_audio_permission_never_ask_again))
            notifyFailure()
            finish()
        }

        fun requestScreenCapturePermission() {
            val mediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
            // All three flows share request code 100, so onActivityResult tells them apart by
            // permissionType.
            startActivityForResult(captureIntent, 100)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Passes the request code and grant results on to the two-argument overload.
            onRequestPermissionsResult(requestCode, grantResults)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            logger.info("request permission result, type = $permissionType, resultCode = $resultCode")
            if (requestCode == 100) {
                when (permissionType) {
                    PermissionType.STORAGE_AND_AUDIO -> {
                        if (resultCode == Activity.RESULT_OK) {
                            permissionGranted = true
                            // Qualified with the object name because the resultCode parameter
                            // shadows the helper's field here.
                            ScreenPermissionHelper.resultCode = resultCode
                            // Kept on the helper so the approved capture intent is still available
                            // after this activity finishes.
                            ScreenPermissionHelper.resultIntent = data
                            notifySuccess()
                        } else {
                            notifyFailure()
                        }
                        finish()
                    }
                    PermissionType.USAGE_STATS -> {
                        // Rechecks the app-op after returning from the usage access settings
                        // screen; the returned result code is not consulted.
                        if (checkUsageStatsPermission(context)) {
                            notifySuccess()
                        } else {
                            notifyFailure()
                        }
                        finish()
                    }
                    PermissionType.DRAW_OVERLAY -> {
                        // On these devices the result is delivered through the app-ops watcher
                        if (DeviceInfoHelper.isHuaweiAndroidOreo()) {
                            hasDrawOverlayResult = true
                        } else {
                            // On other devices the overlay permission is checked as soon as the
                            // settings screen returns.
                            notifyPermissionResult()
                            finish()
                        }
                    }
                }
                return
            }
        }

        fun notifyPermissionResult() {
            if (ScreenLayoutSelector.INSTANCE.selectStrategy().hasOverlayPermission(context, true)) {
                notifySuccess()
            } else {
                notifyFailure()
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        private fun watchOverlayPermission() {
            // Reset before registering so the first SYSTEM_ALERT_WINDOW change after this request
            // gets reported.
            hasDrawOverlayResult = false
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, packageName,
                object : AppOpsManager.OnOpChangedListener {
                    override fun onOpChanged(op: String?, packageName: String?) {
                        logger.info("onOpChange op= $op, currpkg = $packageName,packageName = ${context.packageName}")
                        // Changes to other ops are ignored.
                        if (AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW == op && !hasDrawOverlayResult) {
                            hasDrawOverlayResult = true
                            notifyPermissionResult()
                        }
                    }
                })
        }

        private fun requestOverlayPermission() {
            val permitter = ScreenLayoutSelector.INSTANCE.selectStrategy()
            permitter.requestOverlayPermission(activity, 100)
            if (DeviceInfoHelper.isHuaweiAndroidOreo()) {
                // Only Huawei and Honor devices on API 26 or 27 get the watcher, matching the
                // branch in onActivityResult that leaves reporting to it.
                watchOverlayPermission()
            }
        }

        private fun openUsageAccessSettings() {
            val usageAccessIntent = Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)
            // The result arrives in onActivityResult with request code 100 while permissionType is
            // USAGE_STATS.
            startActivityForResult(usageAccessIntent, 100)
        }

        override fun onCreate() {
            super.onCreate()
            when (permissionType) {
                PermissionType.STORAGE_AND_AUDIO -> requestScreenCapturePermissionWithPermissionCheck()
                PermissionType.USAGE_STATS -> openUsageAccessSettings()
                PermissionType.DRAW_OVERLAY -> requestOverlayPermission()
            }
        }

        companion object {
            fun launch(context: Context, type: PermissionType) {
                val intent = Intent(context, PermissionActivity::class.java)
                intent.putExtra("permission_type", type)
                if (context !is Activity) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
