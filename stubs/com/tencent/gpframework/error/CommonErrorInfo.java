// Stand-in for the maker's app framework: errors the app tells apart by code (the code is this stand-in's own; the test server answers with it).
package com.tencent.gpframework.error;

public final class CommonErrorInfo {
    public static final ErrorInfo GUILD_USER_IS_NOT_GUILD_MEMBER = new ErrorInfo(-20001, "GUILD_USER_IS_NOT_GUILD_MEMBER", "不是该社区成员");

    private CommonErrorInfo() {
    }
}
