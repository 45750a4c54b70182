/*
 * Singleton PermissionProvider for screen recording that checks the float-window permission,
 * treating a status of 0 as granted. Below API 23 it uses a legacy tip string and a legacy intent,
 * and from 23 up it uses the float-window tip and intent. If starting the chosen intent throws, a
 * fallback intent is started with the same request code.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.wetalk.R;

public final class ScreenRecordPermissionProvider implements PermissionProvider {
    public static final ScreenRecordPermissionProvider instance = new ScreenRecordPermissionProvider();

    private ScreenRecordPermissionProvider() {
    }

    @Override
    public boolean hasPermission(Context context, boolean showPrompt) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only a status of 0 counts as granted; any other code means the permission is missing.
        return FloatWindowHelper.INSTANCE.checkFloatWindowPermission(context, showPrompt) == 0;
    }

    @Override
    public int getPermissionTipResId() {
        return Build.VERSION.SDK_INT < 23 ? R.string.screen_record_no_permission_oppo_21 : R.string.screen_record_tip_float_window;
    }

    @Override
    public void requestPermission(Activity activity, int requestCode) {
        Intent intent;
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (Build.VERSION.SDK_INT < 23) {
            intent = ScreenRecordIntents.INSTANCE.getLegacyIntent(activity);
        } else {
            intent = ScreenRecordIntents.INSTANCE.getFloatWindowIntent(activity);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception exception) {
            // Any Exception from the first start, for example ActivityNotFoundException, leads
            // here; a failure in this second start is not caught and reaches the caller.
            activity.startActivityForResult(ScreenRecordIntents.INSTANCE.getFallbackIntent(activity), requestCode);
        }
    }

    @Override
    public int getFloatWindowTipResId() {
        // Returns the float-window tip at every API level, unlike getPermissionTipResId.
        return R.string.screen_record_tip_float_window;
    }
}
