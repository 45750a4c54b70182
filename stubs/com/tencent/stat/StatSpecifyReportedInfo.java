// Stand-in for the maker's analytics SDK: the app key a report goes under.
package com.tencent.stat;

public class StatSpecifyReportedInfo {
    private String appKey;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
