/*
 * Overlay-permission strategy that opens the float-window settings screen on every API level and
 * falls back to the default settings screen if starting it throws. Both texts are the float-window
 * string, and granted means checkFloatWindowPermission returns 0.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.tencent.wetalk.R

object GenericFloatPermission : ScreenLayoutStrategy {

    override fun hasOverlayPermission(context: Context, checkAll: Boolean): Boolean {
        return FloatWindowHelper.checkFloatWindowPermission(context, checkAll) == 0
    }

    override fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent = PermissionIntents.floatWindowSettingsIntent(activity)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            activity.startActivityForResult(PermissionIntents.defaultSettingsIntent(activity), requestCode)
        }
    }

    override fun getTipResId(): Int {
        return R.string.screen_record_tip_float_window
    }


    override fun getMessageResId(): Int {
        return R.string.screen_record_tip_float_window
    }
}
