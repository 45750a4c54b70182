/*
 * Maps each of five log levels (debug, error, info, verbose, warn) to one private static method
 * that passes the tag and message unchanged to the Logger3 method of the same level.
 */
package com.tencent.wglogin.util;

import unnamed.Logger3;

public class LogProxy {

    private static void onNativeLogD(String tag, String msg) {
        Logger3.debug(tag, msg);
    }

    private static void onNativeLogE(String tag, String msg) {
        Logger3.error(tag, msg);
    }

    private static void onNativeLogI(String tag, String msg) {
        Logger3.info(tag, msg);
    }

    private static void onNativeLogV(String tag, String msg) {
        Logger3.verbose(tag, msg);
    }

    private static void onNativeLogW(String tag, String msg) {
        Logger3.warn(tag, msg);
    }
}
