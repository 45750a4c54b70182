/*
 * Shows an app update's tip text and a button that downloads the new package through a download
 * service, then tracks the download through events delivered on the main thread. A click reaches
 * handleUpdate. It ignores repeats while a download runs, stops with a toast when offline, and
 * asks for confirmation in a dialog on a mobile connection; otherwise it starts at once. Progress
 * events disable the button and show the progress value with a spinner. Failure and success events
 * send an update request, clear the downloading flag and restore the button.
 */
package com.tencent.wetalk.systemsettings

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.CachePaths
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.repository.VersionUpdateInfo
import com.tencent.wetalk.update.DownloadService
import com.tencent.wetalk.update.DownloadService.DownloadEvent
import com.tencent.wetalk.update.DownloadService.EventType
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.AppLog.Logger
import unnamed.NetworkUtils
import unnamed.isMobileNetConnected
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.BaseEvent2.ErrorCode.NetworkError
import unnamed.BaseEvent2.ErrorCode.PermissionDenied
import unnamed.UpdateAppRequest

class VersionUpdateActivity : ActionBarBaseActivity() {

    companion object {
        fun start(context: Context, info: VersionUpdateInfo) {
            // Launches the screen with the update info as an extra under the key extra.info.
            context.startActivity<VersionUpdateActivity>("extra.info" to info)
        }

        private val logger = Logger("VersionUpdateActivity")
    }

    /**
     * Set by startDownload and cleared only by a FAILED or SUCCESS event. A new instance starts at
     * false, so bindViews takes the button's enabled state from DownloadService.isRunning instead.
     */
    private var isDownloading = false

    /**
     * Resolved on first access by the provider built with this activity; later reads reuse that
     * value.
     */
    private val updateInfo: VersionUpdateInfo by lazy(VersionInfoProvider(this))

    override fun onCreate() {
        super.onCreate()
        // Registered here and unregistered in onDestroy, so onEvent receives download events only
        // while this activity lives.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_version_update)
        setTitle(R.string.version_update)
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun bindViews() = getContentView().run {
        findViewById<TextView>(ViewIds.updateTip).apply {
            text = updateInfo.updateTip
            movementMethod = ScrollingMovementMethod()
        }

        findViewById<ImageView>(ViewIds.bgUpdateBtn).apply {
            isEnabled = DownloadService.isRunning().not()
        }

        findViewById<ImageView>(ViewIds.bgUpdateBtn).setOnClickListener(HandleUpdateClickListener(this@VersionUpdateActivity))
    }

    fun handleUpdate() {
        // Blocks repeated clicks while a download started from this instance is in progress.
        if (isDownloading) {
            logger.info("is downloading")
            return
        }

        // deleteOnExit only schedules removal of the upgrade directory for JVM exit; it is not
        // deleted now.
        File(CachePaths.UpgradePath.INSTANCE.upgradeDirPath).deleteOnExit()

        if (!NetworkUtils.isNetworkAvailable(context2)) {
            CommonToast.showToast(getString(R.string.update_no_network))
            return
        } else if (context2.isMobileNetConnected()) {
            DialogBuilder.create(context2)
                    .apply {
                        setTitle(getString(R.string.tip_title))
                        setMessage(getString(R.string.update_no_network_msg))
                        setPositiveClickListener(UpdateConfirmListener(this@VersionUpdateActivity))
                        setNegativeClickListener(CancelDialogListener.INSTANCE)
                        show()
                    }
        } else {
            startDownload()
        }
    }

    fun startDownload() {
        // Set before the service starts, so a click during start-up hits the guard in
        // handleUpdate.
        isDownloading = true
        DownloadService.Companion.start(context2, updateInfo.updateUrl, updateInfo.md5)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadEvent) {
        logger.debug("receive download event, type = ${event.type}, param = ${event.data}")

        when (event.type) {
            // event.data must be an Int here, or the cast throws; for example data 42 fills the
            // downloading string's placeholder with 42.
            EventType.PROGRESS -> getContentView().run {
                findViewById<ImageView>(ViewIds.bgUpdateBtn).isEnabled = false
                findViewById<TextView>(ViewIds.updateBtn).text = getString(R.string.update_downloading)
                        .format(event.data as Int)
                findViewById<ProgressBar>(ViewIds.loadingView).setVisibleOrGone(true)
            }

            // Reports the failure with a network error code, then resets the flag and the button
            // so a later click can retry.
            EventType.FAILED -> UpdateAppRequest(updateInfo.updateUrl, updateInfo.isForce).apply {
                setError(NetworkError)
                send()
            }.also {
                isDownloading = false
                getContentView().run {
                    findViewById<ImageView>(ViewIds.bgUpdateBtn).isEnabled = true
                    CommonToast.showToast(activity2, getString(R.string.update_download_fail))
                    findViewById<TextView>(ViewIds.updateBtn).text = getString(R.string.version_update_immediately)
                    findViewById<ProgressBar>(ViewIds.loadingView).setVisibleOrGone(false)
                }
            }

            // Sends the update request with no error code set, then returns the button to its idle
            // text and hides the spinner.
            EventType.SUCCESS -> UpdateAppRequest(updateInfo.updateUrl, updateInfo.isForce).send().also {
                isDownloading = false
                getContentView().run {
                    findViewById<ImageView>(ViewIds.bgUpdateBtn).isEnabled = true
                    findViewById<TextView>(ViewIds.updateBtn).text = getString(R.string.version_update_immediately)
                    findViewById<ProgressBar>(ViewIds.loadingView).setVisibleOrGone(false)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Shows a storage-permission toast and reports PermissionDenied with the same url and force
     * flag as the download events.
     */
    fun onPermissionDenied() {
        logger.info("onPermissionDenied")
        CommonToast.showToast(getString(R.string.update_no_storage_permission))
        UpdateAppRequest(updateInfo.updateUrl, updateInfo.isForce)
                .apply { setError(PermissionDenied) }
                .send()
    }

    /**
     * Differs from onPermissionDenied only in its log line and toast text; the reported error code
     * is the same.
     */
    fun onPermissionNeverAskAgain() {
        logger.info("onPermissionNeverAskAgain")
        CommonToast.showToast(getString(R.string.update_no_storage_never_ask))
        UpdateAppRequest(updateInfo.updateUrl, updateInfo.isForce)
                .apply { setError(PermissionDenied) }
                .send()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results, with this activity, to
        // handlePermissionResult.
        HandleUpdatePermissionsKt.handlePermissionResult(this, requestCode, grantResults)
    }

}
