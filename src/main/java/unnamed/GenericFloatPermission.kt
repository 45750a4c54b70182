package unnamed

import android.app.Activity
import android.content.Context

import com.tencent.wetalk.R

object GenericFloatPermission : OverlayPermissionStrategy {

    override fun checkPermission(context: Context): Boolean {
        val helper = FloatWindowHelper.instance
        return helper.checkOverlayPermission(context) == 0
    }

    override fun requestPermission(activity: Activity, requestCode: Int) {
        // Fallback strategy: tries the float-window settings screen first.
        val intent = PermissionIntents.floatWindowSettingsIntent(activity)
        // If that screen cannot be started, the default settings screen opens with the same
        // requestCode.
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            activity.startActivityForResult(PermissionIntents.defaultSettingsIntent(activity), requestCode)
        }
    }

    override fun getTitleRes(): Int {
        return R.string.screen_record_tip_float_window
    }


    override fun getSummaryRes(): Int {
        return R.string.screen_record_tip_float_window
    }
}
