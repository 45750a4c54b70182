package unnamed;

import android.app.Activity;
import android.content.Context;

/** Per-vendor way to check and request the draw-overlay (float window) permission; picked by ScreenLayoutSelector. */
public interface ScreenLayoutStrategy {
    boolean hasOverlayPermission(Context context, boolean checkAll);

    default boolean hasOverlayPermission(Context context) {
        return hasOverlayPermission(context, false);
    }

    int getTipResId();

    int getMessageResId();

    void requestOverlayPermission(Activity activity, int requestCode);
}
