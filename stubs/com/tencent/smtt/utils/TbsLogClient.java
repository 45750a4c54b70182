// Stand-in for the X5 web view SDK: its log sink, writing to android.util.Log.
package com.tencent.smtt.utils;

import android.content.Context;
import android.util.Log;

public class TbsLogClient {
    public TbsLogClient(Context context) {
    }

    public void d(String tag, String tips) {
        Log.d(tag, tips);
    }

    public void e(String tag, String tips) {
        Log.e(tag, tips);
    }

    public void i(String tag, String tips) {
        Log.i(tag, tips);
    }

    public void v(String tag, String tips) {
        Log.v(tag, tips);
    }

    public void w(String tag, String tips) {
        Log.w(tag, tips);
    }
}
