/*
 * Outcomes of a popup ad request and display, each paired with a fixed integer code from 0 to 7
 * that getState returns.
 */
package com.tencent.wetalk.popup.ads;

public enum AppPopupAdsState {
    INVALID(0),
    STATE_READY(1),
    STATE_REQ_FAILED(2),
    STATE_REQ_DATA_ILLEGAL(3),
    STATE_REQ_RESULT_FAILED(4),
    STATE_LOCAL_CHECK_FAILED(5),
    STATE_POP_SUCCESS(6),
    STATE_POP_FAILED(7);

    private final int state;

    public final int getState() {
        return state;
    }

    private AppPopupAdsState(int state) {
        this.state = state;
    }
}
