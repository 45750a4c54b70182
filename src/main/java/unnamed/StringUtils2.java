/*
 * Null-safe emptiness checks; isNotEmpty is the negation of isNullOrEmpty.
 */
package unnamed;

/** Text checks. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }
}
