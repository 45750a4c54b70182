/*
 * On Android P and later, uses reflection to set the current ActivityThread's hidden API warning
 * flag, so the platform treats that warning as already shown.
 */
package com.tencent.wetalk.core

import android.os.Build

import java.lang.reflect.Field
import java.lang.reflect.Method

object HiddenApiBypass {

    // Marks the hidden API warning as already shown on the current ActivityThread.
    @JvmStatic
    fun disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Any reflection failure, such as a missing class, method or field, is swallowed and
            // leaves the flag untouched.
            try {
                val clazz = Class
                    .forName("android.app.ActivityThread")
                val currentActivityThread: Method =
                    clazz.getDeclaredMethod("currentActivityThread")
                currentActivityThread.isAccessible = true
                // invoke(null) works because currentActivityThread is static.
                val activityThread: Any? = currentActivityThread.invoke(null)
                val mHiddenApiWarningShown: Field =
                    clazz.getDeclaredField("mHiddenApiWarningShown")
                mHiddenApiWarningShown.isAccessible = true
                mHiddenApiWarningShown.setBoolean(activityThread, true)
            } catch (e: Throwable) {

            }
        }
    }

}
