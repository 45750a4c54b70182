/*
 * Static helpers for the status bar: icon darkness, translucency, background color and height.
 * setDarkStatusBar uses the public light-status-bar flag on API 23 and later. On older versions it
 * tries both vendor paths, which reach hidden fields and methods by reflection and return false
 * instead of throwing when a lookup fails. The remaining helpers edit window flags directly and
 * return nothing.
 */
package com.tencent.wetalk.core.appbase;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {
    /**
     * Returns false for a null activity or window, and also when either field is missing, since
     * every reflective step sits inside the try.
     */
    public static boolean setDarkStatusBarMeizu(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class
                            .getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The flag constant is static, so it is read with a null instance; the flags
                    // value is read from this window's params.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(layoutParams);
                    if (dark) {
                        value |= bit;
                    } else {
                        // Clearing with the complement removes only this bit and keeps any other
                        // bits in the field.
                        value &= ~bit;
                    }
                    meizuFlags.setInt(layoutParams, value);
                    // Writing the params back is what makes the window apply the changed field.
                    window.setAttributes(layoutParams);
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The activity must be non-null, since getWindow is called outside the try. setExtraFlags
     * takes a value and a mask: dark passes the flag for both, setting the bit, while light passes
     * 0 with the flag as mask, clearing only that bit.
     */
    public static boolean setDarkStatusBarMiui(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if(window == null) {
            return false;
        }
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod ("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean setDarkStatusBar(Activity activity, boolean dark) {
        // If >= M
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            if (window == null) {
                return false;
            }
            // Toggles only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps the other visibility bits;
            // dark=true sets it, which draws dark icons.
            int flag = dark ? window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flag);
            return true;
        } else {
            boolean b = false;
            // For before M
            if (setDarkStatusBarMiui(activity, dark)) {
                b = true;
            }
            if (setDarkStatusBarMeizu(activity, dark)) {
                b = true;
            }
            return b;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Window window, boolean on) {
        // Sets or clears only FLAG_TRANSLUCENT_STATUS on the window's params, then applies them.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            layoutParams.flags |= flagTranslucentStatus;
        } else {
            layoutParams.flags &= ~flagTranslucentStatus;
        }
        window.setAttributes(layoutParams);
    }

    public static void setStatusBarColor(Window window, int color) {
        // Below Lollipop this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status flag overrides the color, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // is required for setStatusBarColor to be drawn at all.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (color == Color.TRANSPARENT) { // Set to translucent
                // For a transparent bar, the layout flags are ORed with the existing visibility so
                // content extends under the status bar without losing other bits.
                window.getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | window.getDecorView().getSystemUiVisibility());
            }
            window.setStatusBarColor (color);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        // If the framework dimen is not found, getIdentifier returns 0 and getDimensionPixelSize
        // throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
