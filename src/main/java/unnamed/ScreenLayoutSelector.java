package unnamed;

import com.tencent.wetalk.screen.helper.DeviceInfoHelper;

public final class ScreenLayoutSelector {
    public static final ScreenLayoutSelector INSTANCE = new ScreenLayoutSelector();

    private ScreenLayoutSelector() {
    }

    /**
     * The checks run in a fixed order and the first match wins, so a device matching several
     * vendors gets the earlier strategy. The default is used when none match.
     */
    public final ScreenLayoutStrategy selectStrategy() {
        return DeviceInfoHelper.instance.isHuaweiOrHonor() ? HuaweiLayoutStrategy.INSTANCE :
                DeviceInfoHelper.instance.isVivo() ? VivoLayoutStrategy.INSTANCE :
                    DeviceInfoHelper.instance.isXiaomi() ? XiaomiLayoutStrategy.INSTANCE :
                        DeviceInfoHelper.instance.isOppo() ? OppoLayoutStrategy.INSTANCE :
                            DeviceInfoHelper.instance.isSpecialDevice() ? SpecialDeviceLayoutStrategy.INSTANCE : DefaultLayoutStrategy.INSTANCE;
    }
}
