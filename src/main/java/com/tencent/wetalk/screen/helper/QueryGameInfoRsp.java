package com.tencent.wetalk.screen.helper;

import java.util.HashMap;

/** GameInfoApi's answer: ret 0 is success; data maps package names to their entries. */
public final class QueryGameInfoRsp {
    private int ret;
    private String msg;
    private HashMap<String, YYBAppInfo> data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public HashMap<String, YYBAppInfo> getData() {
        return data;
    }
}
