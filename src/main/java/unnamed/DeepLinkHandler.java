package unnamed;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.AppRouter;

/**
 * Links in the app's own scheme (gamerchat://...) open the native page AppRouter maps them to.
 */
public final class DeepLinkHandler extends LinkHandler2 {
    public static final DeepLinkHandler INSTANCE = new DeepLinkHandler();

    private DeepLinkHandler() {
    }

    @Override
    public boolean isSupported(String link) {
        // The prefix test is case-sensitive, so a scheme written in capital letters is not taken.
        return link.startsWith("gamerchat://");
    }

    @Override
    public void onLink(Context context, String link) {
        AppRouter.INSTANCE.route(context, link);
    }

    @Override
    public void onViewLink(View view, String link) {
        onLink(view.getContext(), link);
    }

    @Override
    public boolean tryViewLink(View view, String link) {
        // Turns down every link, so nothing is opened from this entry point.
        return false;
    }
}
