/*
 * Overlay-permission strategy with three API branches: below API 23 it opens the default settings
 * screen, at exactly API 23 a float-window screen, and above that the manage-overlay screen. The
 * float-window text is shown on API 23 and below, and granted means checkFloatWindowPermission
 * returns 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import com.tencent.wetalk.R

object FloatWindowPermission : ScreenLayoutStrategy {

    override fun hasOverlayPermission(context: Context, checkAll: Boolean): Boolean {
        return FloatWindowHelper.checkFloatWindowPermission(context, checkAll) == 0
    }

    override fun getMessageResId(): Int {
        // Uses <= M, so API 23 shows the float-window text, matching the API 23 float-window
        // intent in requestOverlayPermission.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) R.string.screen_record_tip_float_window else R.string.screen_record_tip_draw_overlay
    }


    override fun getTipResId(): Int {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) R.string.screen_record_tip_float_window else R.string.screen_record_tip_draw_overlay
    }


    override fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent: Intent
        // Example: SDK 22 takes the first branch, SDK 23 the second, and SDK 24 or later the
        // third.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            intent = PermissionIntents.defaultSettingsIntent(activity)
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M)
            intent = PermissionIntents.api23FloatWindowIntent(activity)
        else
            intent = PermissionIntents.manageOverlayIntent(activity)

        // If the chosen screen cannot be started, the catch retries with the default settings
        // intent under the same requestCode, so the caller's result handling does not change.
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            activity.startActivityForResult(PermissionIntents.defaultSettingsIntent(activity), requestCode)
        }
    }
}
