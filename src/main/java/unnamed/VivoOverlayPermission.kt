/*
 * Overlay-permission strategy that opens the same vendor permission screen on every API level and
 * falls back to default settings if that screen cannot be started. The other strategies switch to
 * the manage-overlay screen from API 23 on.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

import com.tencent.wetalk.R

object VivoOverlayPermission : ScreenLayoutStrategy {

    override fun hasOverlayPermission(context: Context, checkAll: Boolean): Boolean {
        // Unlike the other strategies, this reads the vendor float-window mode (getFloatWindowMode)
        // instead of checkFloatWindowPermission; 0 means granted.
        return FloatWindowHelper.getFloatWindowMode(context) == 0
    }

    override fun getMessageResId(): Int {
        // Example: SDK 22 yields the vendor-specific message, while SDK 23 or later yields the
        // float-window text, which the tip uses on every level.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            R.string.screen_record_no_permission_vivo_21
        else
            R.string.screen_record_tip_float_window
    }


    override fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent = PermissionIntents.vivoPermissionIntent(activity)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            activity.startActivityForResult(PermissionIntents.defaultSettingsIntent(activity), requestCode)
        }
    }

    override fun getTipResId(): Int {
        return R.string.screen_record_tip_float_window
    }
}
