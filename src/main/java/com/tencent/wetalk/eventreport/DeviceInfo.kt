/*
 * Gathers device facts for event reports. The build fields are read once, when the object is first
 * used. The Wi-Fi, screen, operator and device id helpers query the given Context on every call.
 */
package com.tencent.wetalk.eventreport

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import unnamed.DeviceUtils

object DeviceInfo {

    val sdkVersion = Build.VERSION.SDK_INT
    val release: String = Build.VERSION.RELEASE
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER

    fun isWifiEnabled(context: Context): Boolean {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // A missing service, or one that is not a WifiManager, counts as disabled.
        return manager?.isWifiEnabled?:false
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getNetworkOperatorName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Without a TelephonyManager this returns an empty string instead of null.
        return if (manager != null) manager.networkOperatorName else ""
    }

    fun getDeviceId(context: Context): String {
        return DeviceUtils.getDeviceIdRequired(context)
    }

}
