// Stand-in for the maker's app framework: the error of a reply that holds no data.
package com.tencent.gpframework.error;

public final class CommonErrors {
    public static final ErrorInfo DATA_EMPTY = new ErrorInfo(-10102, "DATA_EMPTY", "服务异常(-10102)，请重试");
    public static final ErrorInfo EMPTY_DATA = DATA_EMPTY;
    public static final ErrorInfo EMPTY_RESULT = DATA_EMPTY;
    public static final ErrorInfo NO_DATA = DATA_EMPTY;

    private CommonErrors() {
    }
}
