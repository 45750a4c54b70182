package com.tencent.wetalk;

/**
 * Ids of the bindable properties (what data binding generates as BR), numbered as the voice member
 * and its bindings already notify them; 0 stands for all properties.
 */
public final class BR {
    public static final int _all = 0;
    public static final int muted = 2;
    public static final int speaking = 4;
    public static final int volume = 6;
    public static final int nickname = 7;
    public static final int forbidden = 10;
    public static final int avatarUrl = 13;

    private BR() {
    }
}
