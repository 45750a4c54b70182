// Stand-in for the maker's push SDK: a registration result (title and content).
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "XGPushRegisterResult{title=" + title + ", content=" + content + "}";
    }
}
