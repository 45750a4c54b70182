// Stand-in for the maker's app framework: the error a failed call reports, and the exception that carries it.
package com.tencent.gpframework.error;

public class ErrorInfo extends BaseError {
    public ErrorInfo(int code, String message) {
        this(code, null, message);
    }

    public ErrorInfo(int code, String name, String message) {
        super(code, name, message);
    }

    public ErrorInfo toBaseError() {
        return this;
    }

    public BaseErrorException toException() {
        return new BaseErrorException(this);
    }
}
