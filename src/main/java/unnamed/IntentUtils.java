package unnamed;

import android.content.Intent;

import java.net.URISyntaxException;

/**
 * Intent helpers of the app.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The intent an intent URI describes, or null when the URI can't be parsed.
     */
    public static Intent parseUri(String uri) {
        try {
            return Intent.parseUri(uri, 0);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
