// Stand-in for the maker's push SDK: click reports go nowhere.
package com.tencent.android.tpush.stat;

import android.content.Context;
import android.content.Intent;

public final class ServiceStat {
    private ServiceStat() {
    }

    public static void appReportNotificationClicked(Context context, Intent intent) {
    }
}
