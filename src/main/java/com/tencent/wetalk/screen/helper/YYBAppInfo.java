package com.tencent.wetalk.screen.helper;

/** One app's entry in the GameInfoApi answer (the fields asked for in "limits"). */
public final class YYBAppInfo {
    private String categoryName;
    private String iconUrl;

    public String getCategoryName() {
        return categoryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
