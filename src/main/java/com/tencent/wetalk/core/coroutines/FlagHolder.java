/*
 * Holds a boolean flag, false by default, that TimerKt's action receives as its first argument.
 */
package com.tencent.wetalk.core.coroutines;

public final class FlagHolder {
    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }
}
