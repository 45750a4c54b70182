/*
 * Pairs a failed WGARequest with an ErrorCode for delivery to result listeners. The nested enum
 * gives each failure a fixed integer, converts raw codes from the channel back to constants, and
 * wraps a constant in a WGAException for throwing.
 */
package com.tencent.wglogin.wgaccess;

public class WGAError {
    WGARequest request;
    ErrorCode error;

    WGAError(WGARequest request, ErrorCode code) {
        this.request = request;
        this.error = code;
    }

    public ErrorCode getError() {
        return error;
    }

    @Override
    public String toString() {
        return "WGAError{" +
                "request=" + request +
                ", error=" + error +
                '}';
    }

    public enum ErrorCode {
        //其它或未知错误
        UNKNOWN(-1),

        DISCARD_RETRY(-20001),
        WAIT_CHANNEL_TIMEOUT(-20002),
        AUTH_CLEARED(-20003),  //前后帐号不一致
        EMPTY_BODY(-20004),

        //解析返回包错误
        PARSE_ERROR(-20005),
        FORMAT_ERROR(-20007),
        BUSINESS_ERROR(-20008),
        //发送失败
        WAIT_SERVER_TIME_OUT(-10001),
        SEND_FAILED(-10002),
        CONNECT_ABORT(-10003),
        CHANNEL_CLOSED(-10004),
        TICKET_EXPIRED(-10005),
        CHANNEL_DESTROYED(-10006),
        WAIT_SEND_TIMEOUT(-10007),
        ;

        /**
         * All codes are negative: -1 for UNKNOWN, then the -2000x and -1000x groups. getCode
         * returns them unchanged.
         */
        private int code;

        ErrorCode(int c) {
            this.code = c;
        }

        public int getCode() {
            return code;
        }

        /**
         * Maps a raw code back to its constant. For example, -10004 gives CHANNEL_CLOSED. Both
         * -20006 and -10006 give CHANNEL_DESTROYED, and any unlisted value, including -1 and 0,
         * falls to UNKNOWN.
         */
        static ErrorCode fromCode(int errorCode) {
            switch (errorCode) {
                case -20001:
                    return DISCARD_RETRY;
                case -20002:
                    return WAIT_CHANNEL_TIMEOUT;
                case -20003:
                    return AUTH_CLEARED;
                case -20004:
                    return EMPTY_BODY;
                case -20005:
                    return PARSE_ERROR;
                case -20006:
                    return CHANNEL_DESTROYED;
                case -20007:
                    return FORMAT_ERROR;
                case -20008:
                    return BUSINESS_ERROR;
                case -10001:
                    return WAIT_SERVER_TIME_OUT;
                case -10002:
                    return SEND_FAILED;
                case -10003:
                    return CONNECT_ABORT;
                case -10004:
                    return CHANNEL_CLOSED;
                case -10005:
                    return TICKET_EXPIRED;
                case -10006:
                    return CHANNEL_DESTROYED;
                case -10007:
                    return WAIT_SEND_TIMEOUT;
                default:
                    return UNKNOWN;
            }
        }

        /**
         * Each call creates a new exception whose message is this constant's name.
         */
        public WGAException toException() {
            return new WGAException(this);
        }
    }
}
