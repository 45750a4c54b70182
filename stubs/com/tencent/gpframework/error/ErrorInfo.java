// Stand-in for the maker's app framework: the error a failed call reports, and the exception that carries it. It is the
// app's own BaseError (code, name, message for the user), so both kinds of error go to the same callers.
package com.tencent.gpframework.error;

import unnamed.BaseError;

public class ErrorInfo extends BaseError {
    public ErrorInfo(int code, String message) {
        this(code, null, message);
    }

    public ErrorInfo(int code, String name, String message) {
        super(code, name, message);
    }

    public int getCode() {
        return getErrorCode();
    }

    public String getName() {
        return super.getMessage();
    }

    public ErrorInfo toBaseError() {
        return this;
    }

    public BaseErrorException toException() {
        return new BaseErrorException(this);
    }
}
