/*
 * Singleton that turns web addresses in a TextView into clickable links while keeping URL spans
 * already present in the text. It can first strip Unicode directional override characters. It
 * installs a BetterLinkMovementMethod whose clicks go to an optional listener and fall back to
 * LinkDispatcher.
 */
package unnamed;


import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import java.util.HashMap;

public final class TextLinkifier {
    public static final TextLinkifier INSTANCE = new TextLinkifier();
    /**
     * Unicode directional formatting characters: pop directional formatting and the left-to-right
     * and right-to-left overrides.
     */
    private static final String[] BIDI_CONTROLS = new String[]{"\u202c", "\u202d", "\u202e"};

    /**
     * Kotlin default-argument bridge: bit 4 of mask marks the third argument as omitted, so
     * listener becomes null; marker is unused.
     */
    public static void linkify$default(TextLinkifier linkifier, TextView textView, boolean stripBidi, BetterLinkMovementMethod.OnLinkClickListener listener, int mask, Object marker) {
        if ((mask & 4) != 0) {
            listener = null;
        }

        linkifier.linkify(textView, stripBidi, listener);
    }

    public final void linkify(TextView textView, boolean stripBidi, BetterLinkMovementMethod.OnLinkClickListener listener) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        if (stripBidi) {
            CharSequence originalText = textView.getText();
            Intrinsics.checkExpressionValueIsNotNull(originalText, "textView.text");
            // The stripped text is a plain String, so spans on the original text are not kept.
            textView.setText(wrapBidi(originalText));
        }

        textView.setMovementMethod(this.createMovementMethod(listener));
        // Records each existing URLSpan's start and end before Linkify runs, keyed by the span
        // object.
        HashMap<URLSpan, Pair> spanPosition = new HashMap<>();
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        URLSpan[] spans;
        if (spannable != null) {
            spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            if (spans != null) {
                for (URLSpan span : spans) {
                    spanPosition.put(span, TuplesKt.to(spannable.getSpanStart(span), spannable.getSpanEnd(span)));
                }
            }
        } else {
            spans = null;
        }

        // Linkify replaces existing spans, so the original URL spans are restored afterwards
        Linkify.addLinks(textView, 1);
        // Puts every saved span back at its recorded range on the text as it is after Linkify.
        if (spans != null) {
            for (URLSpan span : spans) {
                Pair position = spanPosition.get(span);
                // Each span was put into the map above, so this lookup always finds a range.
                if (position == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                CharSequence currentText = textView.getText();
                Spannable currentSpannable = currentText instanceof Spannable ? (Spannable) currentText : null;
                if (currentSpannable != null) {
                    // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge join the span.
                    currentSpannable.setSpan(span, ((Number) position.getFirst()).intValue(), ((Number) position.getSecond()).intValue(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

        }
    }

    /**
     * A click first goes to the listener; when there is none, or it returns false, LinkDispatcher
     * handles the URL. The handler always reports the click as handled.
     */
    private final LinkMovementMethod createMovementMethod(BetterLinkMovementMethod.OnLinkClickListener listener) {
        BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
        movementMethod.setOnLinkClickListener((view, url) -> {
            if (listener == null || !listener.onClick(view, url)) {
                LinkDispatcher.instance.dispatchClick(view, url);
            }
            return true;
        });
        // Long clicks go to the shared LinkLongClickListener instance.
        movementMethod.setOnLinkLongClickListener(LinkLongClickListener.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(movementMethod, "BetterLinkMovementMethod\u2026(textView, url)\n        }");
        return movementMethod;
    }

    public static String wrapBidi(CharSequence text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        String pattern = ArraysKt.joinToString(BIDI_CONTROLS, "|", "", "", -1, "...", null);
        return (new Regex(pattern)).replace(text, "");
    }

    private TextLinkifier() {
    }
}
