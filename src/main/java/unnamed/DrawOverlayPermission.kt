package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

import com.tencent.wetalk.R

/**
 * Permission strategy that sends pre-M devices to the default settings screen and newer ones to
 * the system overlay-permission screen.
 */
object DrawOverlayPermission : OverlayPermissionStrategy {

    override fun checkPermission(context: Context): Boolean {
        val helper = FloatWindowHelper.instance
        // Permission counts as granted only when the helper returns 0.
        return helper.checkOverlayPermission(context) == 0
    }

    override fun requestPermission(activity: Activity, requestCode: Int) {
        val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PermissionIntents.defaultSettingsIntent(activity)
        } else {
            PermissionIntents.manageOverlayIntent(activity)
        }
        // The caller gets the outcome back through onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }


    override fun getTitleRes(): Int {
        return R.string.screen_record_tip_draw_overlay
    }

    override fun getSummaryRes(): Int {
        return R.string.screen_record_tip_draw_overlay
    }
}
