/*
 * Static helpers for the status bar: switching its icons between light and dark, toggling
 * translucency, tinting it and reading its height. Dark mode uses the platform flag from Android
 * 6.0 and, below that, tries the MIUI and Meizu window extensions through reflection; each returns
 * false instead of throwing when its extension is absent.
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

public final class StatusBarUtils {

    /**
     * 设置状态栏颜色模式
     * <li>{@code MIUIOS, MEIZUOS, 6.0+}支持暗黑模式</li>
     *
     * @param activity 当前{@link Activity}
     * @param darkMode 是否为暗黑模式
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean darkMode) {
        // api23以上使用系统接口设置状态栏图标颜色，23以下才用私有api设置
        boolean retValue = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            if (window == null) return false;

            // The light-status-bar flag makes the icons dark; clearing that bit first and then
            // OR-ing mode changes only it and keeps every other system UI flag.
            int mode = darkMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
            int flags = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags | mode);

            retValue = true;
        } else {
            retValue = setMiuiStatusBarDarkMode(activity, darkMode);
            // Both vendor methods always run, and the result is true if either one succeeded.
            retValue = setMeizuStatusBarDarkIcon(activity, darkMode) | retValue;
        }
        return retValue;
    }

    /**
     * 打开沉浸模式
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Window window, boolean on) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited flags take effect once they are passed back to the window.
        window.setAttributes(winParams);
    }

    /**
     * 改变状态栏图标、文字颜色的方案是根据是否为MIUIOS而区别对待的。
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Any lookup failure, such as the class not existing on other systems, lands in
                // the catch and leaves result false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);

                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask; with darkModeFlag as the mask only that
                // bit changes, set for dark mode and cleared otherwise.
                extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean darkmode) {
        boolean result = false;
        if (activity != null) {
            try {
                // 获取 WindowManager.LayoutParams 对象的 meizuFlags 字段
                final Window window = activity.getWindow();
                if (window == null) return false;

                WindowManager.LayoutParams params = window.getAttributes();
                Field field = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field field2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                field.setAccessible(true);
                field2.setAccessible(true);
                // A static constant, hence the null receiver; curValue holds this window's current
                // vendor flags.
                int originalValue = field.getInt(null);
                int curValue = field2.getInt(params);
                // 设置darkmode
                int newValue = darkmode ? originalValue | curValue :
                        ~originalValue & curValue;
                field2.setInt(params, newValue);
                // 设置给 Window
                window.setAttributes(params);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置状态栏颜色，透明时内容延伸到状态栏下方（5.0+）
     *
     * @param window      当前{@link Window}
     * @param statusColor 状态栏颜色
     */
    public static void setStatusBarColor(Window window, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar colour shows only when the translucent flags are off and the window
            // draws system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (statusColor == Color.TRANSPARENT) {
                // A transparent colour also lets content lay out under the status bar; these flags
                // are added here but never removed for other colours.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.setStatusBarColor(statusColor);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resId);
    }

}
