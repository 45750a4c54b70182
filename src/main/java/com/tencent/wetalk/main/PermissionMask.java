/*
 * Bit-flag test: hasAllBits is true only when every bit of required is set in flags and also lies
 * inside the mask built from maskBit.
 */
package com.tencent.wetalk.main;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionMask {
    public static final PermissionMask instance = new PermissionMask();

    private PermissionMask() {}

    public final boolean hasAllBits(long flags, long required, long... maskBit) {
        Intrinsics.checkParameterIsNotNull(maskBit, "maskBit");
        // without extra masks only the low 32 bits pass through
        long mask = maskBit.length == 0 ? 0xFFFFFFFFL : maskBit[0];
        // Every maskBit entry after the first is ANDed into it, narrowing the mask.
        if (!(maskBit.length == 0)) {

            int i;
            for (i = 1; i <= maskBit.length - 1; i++) {
                mask &= maskBit[i];
            }
        }
        // Example: flags 0b110 with required 0b010 and the default mask gives 0b010 == required,
        // so true. Required 0b001 gives 0, so false.
        return (flags & required & mask) == required;
    }
}
