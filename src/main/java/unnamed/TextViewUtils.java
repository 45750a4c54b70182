package unnamed;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Encapsulate the boilerplate logic of setting a textView text
 */
public class TextViewUtils {

    /**
     * Sets the text only if it differs from the current one.
     */
    public static void setTextIfChanged(TextView textView, CharSequence value) {
        CharSequence text = textView.getText();
        // Same reference, or null against empty text, counts as unchanged, so setText is skipped.
        if (value == text || (value == null && text.length() == 0)) {
            return;
        }

        // Spanned values use equals, so span changes are caught. Plain values compare characters
        // only, so the current spans stay when the characters match.
        if (value instanceof Spanned) {
            if (value.equals(text)) {
                return; // No change in the spannable text.
            }
        } else if (!isTextDifferent(value, text)) {
            return;
        }
        textView.setText(value);
    }

    /**
     * compare charsequence
     */
    private static boolean isTextDifferent(CharSequence lh, CharSequence rh) {
        // Exactly one null means different.
        if ((lh == null) != (rh == null)) {
            return true;
        }

        if (lh == null) { // null == null
            return false;
        }

        int length = lh.length();
        if (length != rh.length()) {
            return true;
        }

        for (int i = 0; i < length; i++) {
            if (lh.charAt(i) != rh.charAt(i)) {
                return true;
            }
        }

        return false;
    }
}
