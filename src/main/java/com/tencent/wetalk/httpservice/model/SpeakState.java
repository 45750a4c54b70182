/*
 * Enumerates four speaking states, NORMAL, INPUT, FRESH and SPEAKING, none of which carries extra
 * data.
 */
package com.tencent.wetalk.httpservice.model;

public enum SpeakState {
    NORMAL,
    INPUT,
    FRESH,
    SPEAKING
}
