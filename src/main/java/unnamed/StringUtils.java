/*
 * Static string checks, mostly thin wrappers over Kotlin's StringsKt helpers that give Java
 * callers the ignoreCase variants; isEmail uses Android's email pattern.
 */
package unnamed;

import android.util.Patterns;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * String checks the app runs on user input, ids and file names.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        // Whitespace-only text counts as blank, so " " is blank but not empty.
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        // Same as equals: whole-string equality, optionally ignoring case, not pattern matching.
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        // Returns -1 when the string does not occur from startIndex on.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // Replaces every occurrence, not just the first.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substring(CharSequence text, IntRange range) {
        // The range includes both ends, so 0..2 takes three characters.
        return StringsKt.substring(text, range);
    }

    public static Long toLongOrNull(String text) {
        // Gives null instead of throwing for text that is not a whole number or overflows a long.
        return StringsKt.toLongOrNull(text);
    }

    public static boolean isEmail(String text) {
        // Null is not an email, and the whole text must match the pattern.
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
