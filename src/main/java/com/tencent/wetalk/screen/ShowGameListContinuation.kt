/*
 * Gates the opening of GameListActivity behind a fixed sequence of checks: device performance,
 * storage and audio permission, free space, usage-stats permission, overlay permission and a
 * whitelist check. Each failure logs a warning, shows a toast and returns, so the first failing
 * check ends the call and later permissions are never requested. Permission prompts and the
 * whitelist check run on the main dispatcher.
 */
package com.tencent.wetalk.screen

import android.content.Context
import com.tencent.wetalk.R
import com.tencent.wetalk.screen.helper.DeviceInfoHelper
import com.tencent.wetalk.screen.helper.ScreenPermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import unnamed.CommonToast
import unnamed.ScreenLayoutSelector

/**
 * Description:展示游戏列表
 *
 */

private val logger = ScreenRecordManager.getLogger(ScreenRecordManager.INSTANCE)

internal suspend fun showGameList(context: Context) {

    // Tested before the try and before any prompt, so a weak device is turned away without being
    // asked for permissions.
    if (!DeviceInfoHelper.hasMinimumPerformance()) {
        logger.warn("poor phone performance")
        CommonToast.showToast(context.getString(R.string.screen_record_poor_phone_performance))
        return
    }

    try {
        //存储&录音权限
        val hasStorageAndAudioPermission = withContext(Dispatchers.Main) {
            // withContext runs the request on Dispatchers.Main and returns to the caller's
            // dispatcher with its Boolean result.
            ScreenPermissionHelper.awaitPermission(context, ScreenPermissionHelper.PermissionType.STORAGE_AND_AUDIO)
        }
        if (!hasStorageAndAudioPermission) {
            logger.warn("no storage and audio permission")
            CommonToast.showToast(context.getString(R.string.screen_record_request_storage_audio_permission_fail))
            return
        }
        //存储空间检查
        if (!DeviceInfoHelper.hasEnoughSpace()) {
            logger.warn("not enough space")
            CommonToast.showToast(context.getString(R.string.screen_record_not_enough_space))
            return
        }
        //使用权限
        val hasUsageStatsPermission = withContext(Dispatchers.Main) {
            ScreenPermissionHelper.awaitPermission(context, ScreenPermissionHelper.PermissionType.USAGE_STATS)
        }
        if (!hasUsageStatsPermission) {
            logger.warn("no usage stats permission")
            CommonToast.showToast(context.getString(R.string.screen_record_tip_usage_stats))
            return
        }
        val hasDrawOverlayPermission = withContext(Dispatchers.Main) {
            ScreenPermissionHelper.awaitPermission(context, ScreenPermissionHelper.PermissionType.DRAW_OVERLAY)
        }
        if (!hasDrawOverlayPermission) {
            logger.warn("no draw overlay permission")
            // Unlike the other failures, the message resource comes from the strategy that
            // ScreenLayoutSelector picks.
            CommonToast.showToast(context.getString(ScreenLayoutSelector.INSTANCE.selectStrategy().getMessageResId()))
            return
        }
        val inWhiteList = withContext(Dispatchers.Main) {
            DeviceInfoHelper.checkPermissionAsync(context)
        }
        if (!inWhiteList) {
            logger.warn("not in white list")
            CommonToast.showToast(context.getString(R.string.screen_record_out_of_white_list))
            return
        }
        context.startActivity<GameListActivity>()
    } catch (e: RuntimeException) {
        // A RuntimeException from any step in the try is only logged as text; no toast is shown.
        logger.error(e.toString())
    }
}
