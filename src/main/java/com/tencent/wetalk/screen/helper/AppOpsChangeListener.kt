/*
 * Watches app-op changes for the permission activity. Once the activity has a draw-overlay result
 * and the system-alert-window op changes, it unregisters itself, reports the result and closes the
 * activity.
 */
package com.tencent.wetalk.screen.helper

import android.app.AppOpsManager
import android.provider.Settings

class AppOpsChangeListener internal constructor(
        private val activity: ScreenPermissionHelper.PermissionActivity,
        private val appOpsManager: AppOpsManager) : AppOpsManager.OnOpChangedListener {

    override fun onOpChanged(op: String?, packageName: String?) {
        ScreenPermissionHelper.logger.info("onChange = $op, allow = ${Settings.canDrawOverlays(activity.getContext())}, packageName = $packageName")
        if (activity.hasDrawOverlayResult && op == AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW) {
            // Unregistering first means later op changes cannot report a result a second time to a
            // finished activity.
            appOpsManager.stopWatchingMode(this)
            activity.notifyPermissionResult()
            activity.finish()
        }
    }

}
