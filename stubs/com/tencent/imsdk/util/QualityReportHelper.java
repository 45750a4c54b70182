// Stand-in for the maker's IM SDK quality reports: the result is logged (no report server is reached).
package com.tencent.imsdk.util;

import android.util.Log;

public class QualityReportHelper {
    private int code;
    private String desc;

    public void init(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public void report() {
        Log.d("QualityReport", "code=" + code + ", desc=" + desc);
    }
}
