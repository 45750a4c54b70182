package com.tencent;

/** A failed IM request: the code and message the IM service returned. */
public class IMException extends RuntimeException {
    private final int code;

    public IMException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
