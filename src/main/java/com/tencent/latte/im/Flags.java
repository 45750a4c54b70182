/*
 * Holds one int bit mask that callers replace whole, test, or clear by mask.
 */
package com.tencent.latte.im;

public class Flags {
    private int flags;

    public int getFlags() {
        return flags;
    }

    public boolean hasFlags(int flg) {
        // True only if every bit of flg is set. With flags 0b0110, flg 0b0010 gives true and
        // 0b1010 gives false; flg 0 always gives true.
        return (flags & flg) == flg;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void clearFlags(int flagsToClear) {
        flags &= ~flagsToClear;
    }

}
