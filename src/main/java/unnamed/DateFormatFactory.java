/*
 * Returns a new SimpleDateFormat on every call, so callers never share a non-thread-safe
 * formatter.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public final class DateFormatFactory {

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat create(String pattern) {
        return new SimpleDateFormat(pattern);
    }
}
