package com.tencent.wetalk.main;

/**
 * Implemented by fragments that want the first chance at the back event.
 */
public interface BackPressHandler {

    /**
     * @return return true if the back event was consumed, false otherwise
     */
    boolean onBackPressed();
}
