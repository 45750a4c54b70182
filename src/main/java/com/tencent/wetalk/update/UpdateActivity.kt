/*
 * Shows a small dialog-styled screen that offers an app update and drives its download. The update
 * details arrive as intent extras from start() and are read lazily. Tapping update goes through a
 * permission check and then handleUpdate, which starts DownloadService and subscribes this
 * activity to EventBus. Progress, success and failure events then come back on the main thread.
 * They update the buttons and the downloading flag, and on success or failure send an
 * UpdateAppRequest and unsubscribe. When isForce is set, the dialog cannot be dismissed, and
 * cancelling sends the user to the home screen instead of closing the dialog.
 */
package com.tencent.wetalk.update

import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.repository.VersionUpdateInfo
import kotlinx.android.synthetic.main.dialog_update.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.BaseEvent2
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.Logger
import unnamed.UpdateAppRequest
import unnamed.isMobileNetConnected
import unnamed.isNetAvailable
import unnamed.px

class UpdateActivity : BaseActivity() {

    companion object {

        private val logger = Logger.TaggedLogger("UpdateHelper")

        /**
         * Lives in the companion, so one value is shared across all instances and outlives any
         * single screen; it is read and written only through getRunning and setRunning.
         */
        private var running = false

        /**
         * The extra keys here must match the keys read by the lazy properties below, or those
         * properties fall back to false or null.
         */
        fun start(context: Context, info: VersionUpdateInfo) = context.startActivity<UpdateActivity>(
                "isForce" to info.isForce,
                "updateUrl" to info.updateUrl,
                "updateTip" to info.updateTip,
                "md5" to info.md5)

        fun getRunning() = running

        fun setRunning(value: Boolean) {
            UpdateActivity.running = value
        }

    }

    /**
     * Lazy, so the intent is read on first use, which is bind() during onCreate.
     */
    val isForce by lazy { intent.getBooleanExtra("isForce", false) }

    private val updateUrl by lazy { intent.getStringExtra("updateUrl") }

    private val updateTipText by lazy { intent.getStringExtra("updateTip") }

    private val md5 by lazy { intent.getStringExtra("md5") }

    /**
     * True from startDownload until onSuccess or onFailed; it blocks a second download and makes
     * back press leave to the home screen.
     */
    private var downloading = false

    private fun bind() {
        // A forced update cannot be dismissed by tapping outside the window.
        setFinishOnTouchOutside(!isForce)
        positiveBtn.text = getString(R.string.update)
        positiveBtn.setOnClickListener { UpdatePermissionsKt.checkPermissionAndUpdate(this) }
        negativeBtn.text = getString(if(isForce) R.string.exit else R.string.cancel)
        negativeBtn.setOnClickListener { handleCancel(isForce) }
        updateTip.text = updateTipText
    }

    /**
     * With exitApp true the activity is not finished; a home-screen intent is launched, so a
     * forced update dialog stays in the task.
     */
    fun handleCancel(exitApp: Boolean) {
        if(exitApp) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            context2.startActivity(intent)
        } else {
            finish()
        }
    }

    public override fun finish() {
        super.finish()
        // Zero animations let the dialog close without a transition, matching the one suppressed
        // in onCreate.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Registration happens only in startDownload and is undone on success or failure, so the
        // check covers both states.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    public override fun onBackPressed() {
        // An optional update still goes to the home screen while downloading, so the dialog is not
        // closed mid-download.
        if(isForce || downloading)
            handleCancel(exitApp = true)
        else
            super.onBackPressed()
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.dialog_update)
        overridePendingTransition(0, 0)
        // Fixed 294 by 295 size passed through px and centred, so the activity looks like a
        // dialog.
        window.setLayout((294f).px, (295f).px)
        window.setGravity(Gravity.CENTER)
        bind()
    }

    /**
     * The checks run in order: ignore repeat taps during a download, toast when offline, ask for
     * confirmation on a mobile network, otherwise download at once.
     */
    fun handleUpdate() {
        if (downloading) {
            logger.info("is downloading")
        } else if (!context2.isNetAvailable()) {
            CommonToast.showToast(getString(R.string.update_no_network))
        } else if (context2.isMobileNetConnected()) {
            // Not cancelable, so the user must choose; refusing behaves like the negative button
            // and exits the app when the update is forced.
            val dialog = DialogBuilder.create(context2)
            dialog.setTitle(getString(R.string.tip_title))
            dialog.setMessage(getString(R.string.update_no_network_msg))
            dialog.setCancelable(false)
            dialog.setPositiveClickListener { _, _ -> startDownload() }
            dialog.setNegativeClickListener { _, _ -> handleCancel(isForce) }
            dialog.show()
        } else {
            startDownload()
        }
    }

    fun startDownload() {
        // Registers before the service starts, so no early event is missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        downloading = true
        // While downloading, both outside taps and the cancel button are disabled.
        setFinishOnTouchOutside(false)
        negativeBtn.isEnabled = false
        DownloadService.Companion.start(context2, updateUrl, md5)
    }

    /**
     * Delivered on the main thread so the handlers can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadService.DownloadEvent) {
        logger.verbose("receive download event, type = ${event.type}, param = ${event.data}")
        when (event.type){
            DownloadService.EventType.FAILED -> {
                onFailed()
            }
            DownloadService.EventType.SUCCESS -> {
                onSuccess()
            }
            DownloadService.EventType.PROGRESS -> {
                // For progress events, data is cast to Int and formatted into the button label.
                onProgress(event.data as Int)
            }
            else -> {
            }
        }
    }

    fun onPermissionDenied() {
        logger.info("onPermissionDenied")
        CommonToast.showToast(getString(R.string.update_no_storage_permission))
        // Both permission paths report the same PermissionDenied error.
        val request = UpdateAppRequest(updateUrl, isForce)
        request.setError(BaseEvent2.ErrorCode.PermissionDenied)
        request.send()
    }

    fun onPermissionNeverAskAgain() {
        logger.info("onPermissionNeverAskAgain")
        CommonToast.showToast(getString(R.string.update_no_storage_never_ask))
        val request = UpdateAppRequest(updateUrl, isForce)
        request.setError(BaseEvent2.ErrorCode.PermissionDenied)
        request.send()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        UpdatePermissionsKt.handlePermissionResult(this, requestCode, grantResults)
    }

    private fun onSuccess() {
        // Reports success with no error, then restores the idle button state and stops listening.
        val request = UpdateAppRequest(updateUrl, isForce)
        request.send()
        downloading = false
        setFinishOnTouchOutside(!isForce)
        negativeBtn.isEnabled = true
        positiveBtn.text = getString(R.string.update)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun onProgress(progress: Int) {
        positiveBtn.text = String.format(getString(R.string.update_downloading), progress)
    }

    /**
     * Reports a network error, re-enables cancelling and relabels the button retry, so the next
     * tap starts over.
     */
    private fun onFailed() {
        val request = UpdateAppRequest(updateUrl, isForce)
        request.setError(BaseEvent2.ErrorCode.NetworkError)
        request.send()
        downloading = false
        CommonToast.showToast(activity2, getString(R.string.update_download_fail))
        setFinishOnTouchOutside(!isForce)
        negativeBtn.isEnabled = true
        positiveBtn.text = getString(R.string.update_retry)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
