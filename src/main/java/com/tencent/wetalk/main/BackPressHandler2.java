/*
 * Callback contract run on a back press, returning a boolean to whoever invokes it.
 */
package com.tencent.wetalk.main;

public interface BackPressHandler2 {
    boolean onBackPressed();
}
