/*
 * Unchecked exception carrying an ErrorCode; its message is the code's name, and
 * WGAFuture.handleResponse reports the carried code.
 */
package com.tencent.wglogin.wgaccess;

public class WGAException extends RuntimeException {
    private WGAError.ErrorCode error;

    public WGAException(WGAError.ErrorCode error) {
        super(error.toString());
        this.error = error;
    }

    public WGAError.ErrorCode getError() {
        return error;
    }
}
