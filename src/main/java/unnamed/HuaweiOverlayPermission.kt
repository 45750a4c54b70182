/*
 * Overlay-permission strategy that, below API 23, opens a vendor permission screen and uses a
 * vendor-specific message. From API 23 on it opens the manage-overlay screen and uses the
 * draw-overlay text. The tip is the draw-overlay string on every level, and granted means
 * checkFloatWindowPermission returns 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import com.tencent.wetalk.R

object HuaweiOverlayPermission : ScreenLayoutStrategy {

    override fun hasOverlayPermission(context: Context, checkAll: Boolean): Boolean {
        return FloatWindowHelper.checkFloatWindowPermission(context, checkAll) == 0
    }

    override fun getTipResId(): Int {
        return R.string.screen_record_tip_draw_overlay
    }


    override fun getMessageResId(): Int {
        // Example: SDK 22 gets the vendor message, which matches the vendor screen that
        // requestOverlayPermission opens on the same versions.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            R.string.screen_record_no_permission_huawei_21
        else
            R.string.screen_record_tip_draw_overlay
    }

    override fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent: Intent
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            intent = PermissionIntents.huaweiPermissionIntent(activity)
        else
            intent = PermissionIntents.manageOverlayIntent(activity)

        // If the first screen cannot be started, this falls back to the default settings screen
        // under the same requestCode.
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            activity.startActivityForResult(PermissionIntents.defaultSettingsIntent(activity), requestCode)
        }
    }


}
