/*
 * Three placement constants, each holding a fixed path-style string that getValue returns
 * unchanged.
 */
package com.tencent.wetalk.main.chat.image;

public enum Gravity {
    NORTH("/gravity/north"),
    CENTER("/gravity/center"),
    SOUTH("/gravity/south");
    
    private final String value;

    private Gravity(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
