// Stand-in for the maker's app framework: an exception carrying an ErrorInfo.
package com.tencent.gpframework.error;

public class BaseErrorException extends Exception {
    private final ErrorInfo error;

    public BaseErrorException(ErrorInfo error) {
        super(error.toString());
        this.error = error;
    }

    public ErrorInfo getError() {
        return error;
    }
}
