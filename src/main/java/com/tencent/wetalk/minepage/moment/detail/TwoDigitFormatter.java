/*
 * Formats an integer with a leading zero below ten, e.g. 7 becomes "07" and 12 stays "12".
 */
package com.tencent.wetalk.minepage.moment.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TwoDigitFormatter extends Lambda implements Function1 {
    public static final TwoDigitFormatter INSTANCE = new TwoDigitFormatter();

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted; it is converted with intValue before formatting.
        return formatTwoDigits(((Number) obj).intValue());
    }

    public final String formatTwoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    TwoDigitFormatter() {
        super(1);
    }
}
