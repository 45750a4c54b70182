/*
 * Thin wrapper over StatService page tracking that prefixes every page name, plus a helper that
 * turns an enum constant into a report key.
 */
package com.tencent.wetalk.core;

import android.content.Context;

import com.tencent.stat.StatService;

public class StatHelper {
    public static void trackBeginPage(Context context, String pageName) {
        // Null names are skipped; otherwise the string concatenation would report "wgvideo_null".
        if (pageName == null) {
            return;
        }
        StatService.trackBeginPage(context, withPrefix(pageName));
    }

    public static void trackEndPage(Context context, String pageName) {
        if (pageName == null) {
            return;
        }
        StatService.trackEndPage(context, withPrefix(pageName));
    }

    public static String enumToKey(Enum enu) {
        if (enu == null) {
            return null;
        }
        // Example: constant RED of an enum named Color gives "color_RED"; only the class name is
        // lower-cased.
        return enu.getClass().getSimpleName().toLowerCase() + "_" + enu.name();
    }

    private static String withPrefix(String name) {
        return "wgvideo_" + name;
    }
}
