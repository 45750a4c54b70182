/*
 * Null-safe: true only for a non-null, non-empty sequence.
 */
package unnamed;

/** Text checks. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
