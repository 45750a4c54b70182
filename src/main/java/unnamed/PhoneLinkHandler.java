/*
 * A single shared handler claims links beginning with tel: and hands them to the dialer via
 * ACTION_DIAL, which fills in the number without placing the call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * tel: links open the dialer with the number filled in.
 */
public final class PhoneLinkHandler extends LinkHandler2 {
    public static final PhoneLinkHandler INSTANCE = new PhoneLinkHandler();

    private PhoneLinkHandler() {
    }

    @Override
    public boolean isSupported(String link) {
        // The prefix test is case-sensitive, so a link such as TEL:123 is not claimed.
        return link.startsWith("tel:");
    }

    @Override
    public void onLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(link));
        // NEW_TASK lets the dialer start even when the context is not an Activity, e.g. the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onViewLink(View view, String link) {
        onLink(view.getContext(), link);
    }

    @Override
    public boolean tryViewLink(View view, String link) {
        // Always false, so view links never take this path.
        return false;
    }
}
