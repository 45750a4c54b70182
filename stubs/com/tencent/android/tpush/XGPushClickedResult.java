// Stand-in for the maker's push SDK: a clicked notification (title and content).
package com.tencent.android.tpush;

public class XGPushClickedResult {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "XGPushClickedResult{title=" + title + ", content=" + content + "}";
    }
}
