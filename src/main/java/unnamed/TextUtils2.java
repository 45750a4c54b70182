/*
 * Null-safe: true only when the text has at least one character.
 */
package unnamed;

/** Text checks. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
