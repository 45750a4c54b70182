/*
 * Opens the game list screen only after a fixed chain of device and permission checks, run in a
 * coroutine on the main thread. When a check fails, it logs a reason, shows one alert and ends the
 * coroutine, so later checks never run. GameListActivity starts only when every check passes.
 */
package com.tencent.wetalk.screen

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.screen.helper.DeviceChecker
import com.tencent.wetalk.screen.helper.ScreenPermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import unnamed.AppLog
import unnamed.ScreenLayoutSelector

object ScreenRecord {

    private val logger = AppLog.Logger("ScreenRecord")

    /**
     * The returned Job lets the caller cancel the chain while a permission request is still
     * pending. GlobalScope ties it to no lifecycle.
     */
    fun showGameList(context: Context): Job = GlobalScope.launch(Dispatchers.Main) {
        // This check sits outside the try, so a RuntimeException thrown here is not caught by the
        // handler below.
        if (!DeviceChecker.hasSufficientPerformance()) {
            logger.info("poor phone performance")
            AlertHelper.showAlert(context.getString(R.string.screen_record_poor_phone_performance))
            return@launch
        }
        try {
            // Suspends until awaitPermission returns its Boolean, which decides whether the chain
            // goes on.
            val hasStorageAndAudioPermission = withContext(Dispatchers.Main) {
                ScreenPermissionHelper.awaitPermission(context, ScreenPermissionHelper.PermissionType.STORAGE_AND_AUDIO)
            }
            if (!hasStorageAndAudioPermission) {
                logger.info("no storage and audio permission")
                AlertHelper.showAlert(context.getString(R.string.screen_record_request_storage_audio_permission_fail))
                return@launch
            }
            // Free space is checked only after the storage and audio permission has been granted.
            if (!DeviceChecker.hasEnoughSpace()) {
                logger.info("not enough space")
                AlertHelper.showAlert(context.getString(R.string.screen_record_not_enough_space))
                return@launch
            }
            val hasUsageStatsPermission = withContext(Dispatchers.Main) {
                ScreenPermissionHelper.awaitPermission(context, ScreenPermissionHelper.PermissionType.USAGE_STATS)
            }
            if (!hasUsageStatsPermission) {
                logger.info("no usage stats permission")
                AlertHelper.showAlert(context.getString(R.string.screen_record_tip_usage_stats))
                return@launch
            }
            val hasDrawOverlayPermission = withContext(Dispatchers.Main) {
                ScreenPermissionHelper.awaitPermission(context, ScreenPermissionHelper.PermissionType.DRAW_OVERLAY)
            }
            if (!hasDrawOverlayPermission) {
                logger.info("no draw overlay permission")
                // The tip text comes from the strategy that ScreenLayoutSelector picks, not from a
                // fixed string resource.
                AlertHelper.showAlert(context.getString(ScreenLayoutSelector.INSTANCE.selectStrategy().getTipResId()))
                return@launch
            }
            val inWhiteList = withContext(Dispatchers.Main) {
                DeviceChecker.checkWgAccess(context)
            }
            if (!inWhiteList) {
                logger.info("not in white list")
                AlertHelper.showAlert(context.getString(R.string.screen_record_out_of_white_list))
                return@launch
            }
            context.startActivity<GameListActivity>()
        } catch (e: RuntimeException) {
            logger.error(e.toString())
        }
    }
}
