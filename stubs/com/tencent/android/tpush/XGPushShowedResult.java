// Stand-in for the maker's push SDK: a shown notification (title and content).
package com.tencent.android.tpush;

public class XGPushShowedResult {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "XGPushShowedResult{title=" + title + ", content=" + content + "}";
    }
}
