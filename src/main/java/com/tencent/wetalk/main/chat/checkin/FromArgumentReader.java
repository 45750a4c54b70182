/*
 * Lazy initializer for the fragment's from value, read as an int from its arguments.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FromArgumentReader extends Lambda<Integer> implements Function0<Integer> {
    final CheckInDialogFragment fragment;

    @Override
    public Integer invoke() {
        return invoke2();
    }

    public final int invoke2() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // Bundle.getInt gives 0 when the from key is missing; only a missing arguments bundle
            // throws.
            return arguments.getInt("from");
        }
        Intrinsics.throwNpe();
        throw null;
    }

    FromArgumentReader(CheckInDialogFragment checkInDialogFragment) {
        super(0);
        this.fragment = checkInDialogFragment;
    }
}
