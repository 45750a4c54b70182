/*
 * Outcome of a share attempt: an int code plus an optional message. The Companion factories
 * produce the four codes used: 0 success, -1 failure, -2 cancelled and -3 unavailable. A throwable
 * can be attached later, but it takes no part in equals, hashCode or toString.
 */
package com.tencent.wetalk.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareResult {
	public static final Companion Companion = new Companion(null);
	private final int code;
	/**
	 * Mutable and excluded from equals, hashCode and toString, so two results that differ only in
	 * their throwable compare equal.
	 */
	private Throwable throwable;
    private final String message;

    public ShareResult(int code, String message){
        super ();
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final Throwable getThrowable() {
        return throwable;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Only code 0 counts as success; failure, cancelled and unavailable all return false.
     */
    public final boolean isSuccess(){
        boolean z;
        if(code ==0){
            z=true;
        }else{
            z=false;
        }
        return z;
    }

	public final void setThrowable(Throwable throwable1) {
		throwable = throwable1;
	}

    @Override
    public boolean equals(Object other){
        // The same reference returns true at once. Otherwise both the code and the message must
        // match, with a null message matching only null.
        if(this != other){
            if(other instanceof ShareResult){
                ShareResult result = (ShareResult) other;
                if(code == result.code && Intrinsics.areEqual((Object) message, (Object) result.message)){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        int i;
        i=code;
        // For example, code -1 with a null message hashes to -1 * 31 + 0 = -31.
        return i * 31 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString(){
        return "ShareResult(code=" + code + ", msg=" + message + ")";
    }

    public static final class Companion {
        private Companion(){
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument helpers: when bit 0 of mask is set, msg was omitted and becomes null.
         * For example, mask 1 with any msg yields unavailable(null).
         */
        public static ShareResult unavailable$default(Companion companion, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                msg = (String)null;
            }

            return companion.unavailable(msg);
        }

        public static ShareResult success$default(Companion companion, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                msg = (String)null;
            }

            return companion.success(msg);
        }

        public static ShareResult cancelled$default(Companion companion, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                msg = (String)null;
            }

            return companion.cancelled(msg);
        }

        public static ShareResult unavailable(String msg){
            return new ShareResult(-3, msg);
        }

        public static ShareResult success(String msg){
            return new ShareResult(0, msg);
        }

        /**
         * There is no default helper for failure, so a caller always supplies msg.
         */
        public static ShareResult failure(String msg){
            return new ShareResult(-1, msg);
        }

        public static ShareResult cancelled(String msg){
            return new ShareResult(-2, msg);
        }
    }
}
