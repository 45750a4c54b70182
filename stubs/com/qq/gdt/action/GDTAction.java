// Stand-in for the ad-conversion SDK: actions are not reported (no ad server is reached).
package com.qq.gdt.action;

import android.content.Context;

public final class GDTAction {
    private GDTAction() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void logAction(String action) {
    }
}
