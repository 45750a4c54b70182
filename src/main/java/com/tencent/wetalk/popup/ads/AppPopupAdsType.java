/*
 * Popup ad kinds with integer codes; besides INVALID only a startup type exists.
 */
package com.tencent.wetalk.popup.ads;

public enum AppPopupAdsType {
    INVALID(0),
    TYPE_START(1);

    private final int type;

    public final int getType() {
        return type;
    }

    private AppPopupAdsType(int type) {
        this.type = type;
    }
}
