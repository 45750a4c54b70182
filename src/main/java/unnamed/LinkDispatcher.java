/*
 * Routes link strings through a fixed, ordered chain of five handlers, and the first handler that
 * returns true ends the chain. Clicks use handleViewLink and plain opens use handleLink. For a
 * long click, each handler may intercept first. Otherwise the view's own long click runs with
 * haptic feedback suppressed. One shared instance is exposed, and the handler list is built once
 * at class load.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class LinkDispatcher {

    public static final LinkDispatcher instance = new LinkDispatcher();
    /**
     * Order matters: LinkHandler is asked first and PhoneLinkHandler last, so a link accepted by
     * an earlier handler never reaches a later one.
     */
    private static final List<LinkHandler2> handlers = CollectionsKt.listOf((LinkHandler2)
            LinkHandler.INSTANCE,
            DeepLinkHandler.INSTANCE,
            WebLinkHandler.INSTANCE,
            MomentLinkHandler.INSTANCE,
            PhoneLinkHandler.INSTANCE);

    private LinkDispatcher() {
    }

    public final void dispatchClick(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        // If no handler accepts the link, the click has no effect.
        for (LinkHandler2 handler : handlers) {
            if (handler.handleViewLink(view, link)) {
                return;
            }
        }
    }

    public final boolean dispatchLongClick(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Iterator it = handlers.iterator();
        boolean abortLongPress = false;
        while (true) {
            if (it.hasNext()) {
                abortLongPress = ((LinkHandler2) it.next()).interceptViewLink(view, link);
                if (abortLongPress) {
                    break;
                }
            } else {
                break;
            }
        }

        // A handler that intercepts ends the long click here, and the view's own long-press is
        // skipped.
        if (abortLongPress) {
            return true;
        }

        // Haptic feedback is switched off only around performLongClick and then restored to its
        // prior value, so the view's setting is left unchanged.
        if (view.isLongClickable()) {
            boolean feedbackEnabled = view.isHapticFeedbackEnabled();
            view.setHapticFeedbackEnabled(false);
            view.performLongClick();
            view.setHapticFeedbackEnabled(feedbackEnabled);
        }

        // True is returned in every case, so the caller always treats the long click as consumed.
        return true;
    }

    public final void dispatchLink(Context context, String link) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(link, "link");
        for (LinkHandler2 handler : handlers) {
            if (handler.handleLink(context,
                    link)) {
                return;
            }
        }
    }
}
