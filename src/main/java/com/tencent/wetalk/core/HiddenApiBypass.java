/*
 * Sets ActivityThread's hidden-API-warning flag through reflection, so the system treats the
 * warning as already shown.
 */
package com.tencent.wetalk.core;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.ResultKt;
import kotlin.Unit;

public final class HiddenApiBypass {
    public static final HiddenApiBypass instance = new HiddenApiBypass();
    private HiddenApiBypass() {
    }
    // 通过反射标记ActivityThread的隐藏API警告已显示，避免弹窗
    public static final void disableHiddenApiWarning() {
        // The block runs only on API 28 and above; older versions skip it entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class ActivityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThread = ActivityThreadClass.getDeclaredMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                // currentActivityThread is static, so invoke takes null and returns the
                // ActivityThread instance that owns the field.
                Object activityThread = currentActivityThread.invoke(null);
                Field mHiddenApiWarningShown = ActivityThreadClass.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Throwable e) {
                // Any reflection failure is wrapped in a Kotlin failure value that is then
                // discarded, so the method never throws.
                ResultKt.createFailure(e);
            }
        }
    }
}
