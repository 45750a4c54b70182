/*
 * Overlay-permission strategy that counts a checkFloatWindowPermission result of 0 as granted. To
 * request the permission, it opens the default settings screen below API 23 (M) and the
 * manage-overlay screen from API 23 on. The tip and the message both use the draw-overlay string.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

import com.tencent.wetalk.R

object DrawOverlayPermission : ScreenLayoutStrategy {

    override fun hasOverlayPermission(context: Context, checkAll: Boolean): Boolean {
        // checkAll is passed through unchanged, and any nonzero result counts as not granted.
        return FloatWindowHelper.checkFloatWindowPermission(context, checkAll) == 0
    }

    override fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PermissionIntents.defaultSettingsIntent(activity)
        } else {
            PermissionIntents.manageOverlayIntent(activity)
        }
        activity.startActivityForResult(intent, requestCode)
    }


    override fun getTipResId(): Int {
        return R.string.screen_record_tip_draw_overlay
    }

    override fun getMessageResId(): Int {
        return R.string.screen_record_tip_draw_overlay
    }
}
