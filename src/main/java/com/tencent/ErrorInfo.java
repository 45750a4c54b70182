package com.tencent;

/** An IM error: its code and description. */
public class ErrorInfo {
    private int code;
    private String desc;

    public ErrorInfo(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
