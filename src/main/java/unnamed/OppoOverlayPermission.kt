/*
 * Overlay-permission strategy that opens a vendor permission screen below API 23 and the
 * manage-overlay screen from API 23 on. If starting either one throws, it falls back to the
 * default settings screen. The tip uses the float-window string on every level, the message does
 * too from API 23, and granted means checkFloatWindowPermission returns 0.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import com.tencent.wetalk.R

object OppoOverlayPermission : ScreenLayoutStrategy {

    override fun hasOverlayPermission(context: Context, checkAll: Boolean): Boolean {
        return FloatWindowHelper.checkFloatWindowPermission(context, checkAll) == 0
    }

    override fun getMessageResId(): Int {
        // Below M the text explains the vendor screen that requestOverlayPermission opens on those
        // versions.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            R.string.screen_record_no_permission_oppo_21
        else
            R.string.screen_record_tip_float_window
    }


    override fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent: Intent
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            intent = PermissionIntents.oppoPermissionIntent(activity)
        else
            intent = PermissionIntents.manageOverlayIntent(activity)

        // The fallback keeps the same requestCode so the result still arrives where the caller
        // expects it.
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
