/*
 * Installs an APK file whose path arrives as an intent extra. The activity has no visible content.
 * onCreate stores the path in pendingPath and starts the install at once if the app may install
 * packages. From Android O on, it may first need the install permission. A denial sends the user
 * to the unknown-sources settings page, and the permission is checked again when they return.
 * installApk is the one place that consumes pendingPath, and the activity finishes after an
 * install attempt or after the settings round trip.
 */
package com.tencent.wetalk.systemsettings

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.extension.setVisibleOrGone
import org.jetbrains.anko.startActivity
import unnamed.AppLog
import unnamed.FileUriHelper
import java.io.File

class InstallApkActivity : ActionBarBaseActivity() {

    // Path kept until the install permission is available
    private var pendingPath: String? = null

    /**
     * Read once, on first access, from the extra written by start.
     */
    private val apkPath by lazy {
        intent.getStringExtra(EXTRA_PATH)
    }

    /**
     * Authority passed with the file to FileUriHelper.getUri.
     */
    private val authority = "com.tencent.wetalk" + ".provider"

    /**
     * Stores the path first, so installApk can run now or later from a permission or settings
     * callback.
     */
    private fun startInstall(path: String) {
        pendingPath = path
        // Below Android O no check is made; from O on, the app must be allowed to request package
        // installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity2.packageManager.canRequestPackageInstalls()) {
                installApk()
            } else {
                log.info("no permission to install apk")
                // Request code 10002 routes the answer to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), 10002)
            }
        } else {
            installApk()
        }
    }

    /**
     * Does nothing when pendingPath is null, so a repeated callback starts no second install.
     * Otherwise it clears the path and finishes this screen.
     */
    private fun installApk() {
        pendingPath?.let {
            log.info("install apk, filePath = $it, provider = $authority")
            startActivityForResult(FileUriHelper.getUri(context2, authority, File(it)), 10001)
            pendingPath = null
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        log.info("onActivityResult, requestCode = $requestCode, resultCode = $resultCode")
        // Only the return from the unknown-sources settings page (10003) retries, and the
        // permission is checked again because the user may have left it off.
        if (requestCode == 10003 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity2.packageManager.canRequestPackageInstalls()) {
                installApk()
            } else {
                log.info("get up to grant install apk permission")
            }
        }
        // Finishes after any result, including when the permission is still missing.
        finish()
    }

    override fun onCreate() {
        super.onCreate()

        actionBarView.setVisibleOrGone(false)
        startInstall(apkPath)
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 10002) {
            // An empty grantResults array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                log.info("grant to install apk")
                installApk()
            } else {
                log.info("deny to install apk")
                // Opens this app's own unknown-sources settings page, and the result comes back to
                // onActivityResult with code 10003.
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${activity2.packageName}"))
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivityForResult(intent, 10003)
            }
        }
    }

    companion object {
        private const val EXTRA_PATH = "extra.path"

        private val log = AppLog.TaggedLogger("InstallApkActivity")

        /**
         * Passes the APK path as the EXTRA_PATH extra, which apkPath reads.
         */
        fun start(context: Context, apkPath: String) {
            context.startActivity<InstallApkActivity>(EXTRA_PATH to apkPath)
        }
    }
}
