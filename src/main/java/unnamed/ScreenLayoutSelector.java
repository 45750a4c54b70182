/*
 * Singleton that picks one overlay-permission strategy object from device vendor checks.
 */
package unnamed;

import com.tencent.wetalk.screen.helper.DeviceInfoHelper;

public final class ScreenLayoutSelector {
    public static final ScreenLayoutSelector INSTANCE = new ScreenLayoutSelector();

    private ScreenLayoutSelector() {
    }

    public final ScreenLayoutStrategy selectStrategy() {
        // The checks run in a fixed order and the first match wins, so a device passing several
        // checks gets the earliest one. Xiaomi maps to GenericFloatPermission, and any unmatched
        // device gets DrawOverlayPermission.
        return DeviceInfoHelper.INSTANCE.isHuaweiOrHonor() ? HuaweiOverlayPermission.INSTANCE :
                DeviceInfoHelper.INSTANCE.isVivo() ? VivoOverlayPermission.INSTANCE :
                    DeviceInfoHelper.INSTANCE.isXiaomi() ? GenericFloatPermission.INSTANCE :
                        DeviceInfoHelper.INSTANCE.isOppo() ? OppoOverlayPermission.INSTANCE :
                            DeviceInfoHelper.INSTANCE.isSpecialDevice() ? FloatWindowPermission.INSTANCE : DrawOverlayPermission.INSTANCE;
    }
}
