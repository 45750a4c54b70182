/*
 * Singleton strategy that treats the float-window permission as granted when FloatWindowHelper
 * reports mode 0. isPublicLive does not affect the result. A permission request starts the
 * permission intent and, if launching it throws, falls back to the settings intent.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.wetalk.R;

public final class FloatWindowPermissionStrategy implements ScreenLayoutStrategy {
    public static final FloatWindowPermissionStrategy instance = new FloatWindowPermissionStrategy();

    private FloatWindowPermissionStrategy() {
    }

    @Override
    public int getFloatWindowTipRes() {
        return R.string.screen_record_tip_float_window;
    }

    @Override
    public boolean hasPermission(Context context, boolean isPublicLive) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return FloatWindowHelper.INSTANCE.getFloatWindowMode(context) == 0;
    }

    @Override
    public int getPermissionTipRes() {
        // Below API level 23, a different permission tip string is returned. From 23 on, the
        // float-window tip string is returned.
        return Build.VERSION.SDK_INT < 23 ? R.string.screen_record_no_permission_vivo_21 : R.string.screen_record_tip_float_window;
    }

    @Override
    public void requestPermission(Activity activity, int requestCode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intent intent = ScreenRecordIntents.INSTANCE.getPermissionIntent(activity);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ex) {
            // The fallback reuses the same requestCode, so the caller's onActivityResult handles
            // both paths the same way.
            activity.startActivityForResult(ScreenRecordIntents.INSTANCE.getSettingsIntent(activity), requestCode);
        }
    }
}
