package com.tencent;

/** A request whose response reported failure: the result code and its message. */
public class ResponseFailedException extends RuntimeException {
    private final int code;

    public ResponseFailedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
