/*
 * Singleton ScreenLayoutStrategy for the overlay permission. The check asks FloatWindowHelper. The
 * request starts one of two ScreenRecordIntents intents, chosen by API level, and the outcome
 * comes back to the activity's onActivityResult under the given request code.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.tencent.wetalk.R;

/**
 * 悬浮球权限处理类
 */
public final class OverlayPermissionHandler implements ScreenLayoutStrategy {

    public static final OverlayPermissionHandler INSTANCE;


    @Override
    public boolean checkPermission(Context context, boolean checkAll) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // True only when the helper returns 0; any other result counts as not granted.
        return FloatWindowHelper.INSTANCE.checkFloatWindowPermission(context, checkAll) == 0;
    }

    @Override
    public void requestPermission(Activity activity, int requestCode) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Below API 23 (M) it uses legacyIntent, and from 23 on it uses overlayIntent.
        activity.startActivityForResult(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? ScreenRecordIntents.intents.legacyIntent(activity) : ScreenRecordIntents.intents.overlayIntent(activity), requestCode);
    }

    @Override
    public int getTipTitleResId() {
        return R.string.screen_record_tip_draw_overlay;
    }

    @Override
    public int getTipMessageResId() {
        // Title and message both use the same string resource.
        return R.string.screen_record_tip_draw_overlay;
    }


    private OverlayPermissionHandler() {
    }

    static {
        OverlayPermissionHandler handler = new OverlayPermissionHandler();
        // Created once in the static initializer, and the private constructor prevents other
        // instances.
        INSTANCE = handler;
    }
}
