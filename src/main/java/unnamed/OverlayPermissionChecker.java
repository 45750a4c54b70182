/*
 * Singleton ScreenLayoutStrategy for the overlay permission used in screen recording. It picks tip
 * strings and settings intents by Android API level, with API 23 and below getting the
 * float-window tip. The permission check goes through FloatWindowHelper, and a result of 0 means
 * granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.wetalk.R;

public final class OverlayPermissionChecker implements ScreenLayoutStrategy {

    public static final OverlayPermissionChecker INSTANCE = new OverlayPermissionChecker();

    private OverlayPermissionChecker() {
    }


    @Override
    public int getRequestTipRes() {
        if (Build.VERSION.SDK_INT <= 23) {
            return R.string.screen_record_tip_float_window;
        } else {
            return R.string.screen_record_tip_draw_overlay;
        }
    }


    @Override
    public boolean checkPermission(Context context, boolean showAlertIfDenied) {
        // Any nonzero result counts as denied; showAlertIfDenied is passed through unchanged.
        return FloatWindowHelper.INSTANCE.checkFloatWindowPermission(context, showAlertIfDenied) == 0;
    }

    @Override
    public int getPermissionTipRes() {
        if (Build.VERSION.SDK_INT <= 23) {
            return R.string.screen_record_tip_float_window;
        } else {
            return R.string.screen_record_tip_draw_overlay;
        }
    }


    @Override
    public void requestPermission(Activity activity, int requestCode) {
        int apiVersion = Build.VERSION.SDK_INT;

        Intent intent;
        // API 23 is handled on its own: below 23 uses the default intent, exactly 23 uses a
        // dedicated intent and above 23 uses the overlay intent. So API 23 shares the float-window
        // tip with older versions but not their intent.
        if (apiVersion < 23) {
            intent = ScreenRecordIntents.INSTANCE.getDefaultIntent(activity);
        } else if (apiVersion == 23) {
            intent = ScreenRecordIntents.INSTANCE.getApi23Intent(activity);
        } else {
            intent = ScreenRecordIntents.INSTANCE.getOverlayIntent(activity);
        }

        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Fall back to the default intent if the specific one cannot be started.
            intent = ScreenRecordIntents.INSTANCE.getDefaultIntent(activity);
            // This second start is outside the try, so an exception from it reaches the caller.
            activity.startActivityForResult(intent, requestCode);
        }


    }
}
