/*
 * Gson model holding a url, which defaults to an empty string, and a navigationTiming object; it
 * has getters only, so Gson sets the fields directly.
 */
package com.tencent.wetalk.h5.monitor;

import com.google.gson.annotations.SerializedName;

public final class WebNavigationInfo {
    @SerializedName("url")
    private String url = "";

    @SerializedName("navigationTiming")
    private NavigationTiming navigationTiming;

    public final String getUrl() {
        return this.url;
    }

    public final NavigationTiming getNavigationTiming() {
        return this.navigationTiming;
    }

    public WebNavigationInfo() {}

}
