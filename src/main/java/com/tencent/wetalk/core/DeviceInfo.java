/*
 * Singleton exposing device facts. The no-argument getters return build values captured once when
 * the class loads, while the overloads taking a Context query resources or system services on each
 * call. Kotlin intrinsics checks make any null where a non-null value is declared fail at once
 * instead of being returned.
 */
package com.tencent.wetalk.core;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import unnamed.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    /**
     * Created before the static fields below, since static initializers run in text order; this
     * holds only because the empty constructor reads none of them.
     */
    public static final DeviceInfo instance = new DeviceInfo();

    private static final int sdkInt = Build.VERSION.SDK_INT;
    @NonNull
    private static final String release;

    private static final String model;
    @NonNull
    private static final String manufacturer;

    private DeviceInfo() {
    }

    static {
        String str = Build.VERSION.RELEASE;
        // The check throws if the platform reports a null value, which fails class initialization.
        Intrinsics.checkExpressionValueIsNotNull((Object) str, "Build.VERSION.RELEASE");
        release = str;
        String str2 = Build.MODEL;
        Intrinsics.checkExpressionValueIsNotNull((Object) str2, "Build.MODEL");
        model = str2;
        String str3 = Build.MANUFACTURER;
        Intrinsics.checkExpressionValueIsNotNull((Object) str3, "Build.MANUFACTURER");
        manufacturer = str3;
    }

    @NonNull
    public final String a() {
        return manufacturer;
    }

    @NonNull
    public final String b() {
        return model;
    }

    public final int c() {
        return sdkInt;
    }

    @NonNull
    public final String d() {
        return release;
    }

    public final boolean e(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        // A service of any other type, or none at all, is treated as absent, so the method returns
        // false rather than throwing.
        if (!(systemService instanceof WifiManager)) {
            systemService = null;
        }
        WifiManager wifiManager = (WifiManager) systemService;
        if (wifiManager != null) {
            return wifiManager.isWifiEnabled();
        }
        return false;
    }

    public final int a(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "context.resources");
        // Height in pixels from the current display metrics, which follow the current orientation;
        // c(Context) gives the width the same way.
        return resources.getDisplayMetrics().heightPixels;
    }

    @NonNull
    public final String b(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Whatever DeviceUtils returns is passed through, but a null result throws here.
        String b = DeviceUtils.getDeviceIdRequired(context);
        Intrinsics.checkExpressionValueIsNotNull((Object) b, "DeviceUtils.getDeviceIdRequired(context)");
        return b;
    }

    public final int c(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "context.resources");
        return resources.getDisplayMetrics().widthPixels;
    }

    @NonNull
    public final String d(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Unlike e, this asks the given context for the service, not its application context; with
        // no telephony service the result is the empty string.
        Object systemService = context.getSystemService("phone");
        if (!(systemService instanceof TelephonyManager)) {
            systemService = null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) systemService;
        if (telephonyManager != null) {
            String networkOperatorName = telephonyManager.getNetworkOperatorName();
            Intrinsics.checkExpressionValueIsNotNull((Object) networkOperatorName, "telephonyManager.networkOperatorName");
            return networkOperatorName;
        }
        return "";
    }
}
