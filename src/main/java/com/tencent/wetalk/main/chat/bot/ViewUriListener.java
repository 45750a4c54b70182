/*
 * Callback for opening a URI from a view, with optional extras.
 */
package com.tencent.wetalk.main.chat.bot;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public interface ViewUriListener {
    /**
     * The shared Default instance exposed on the interface.
     */
    Default DEFAULT = Default.INSTANCE;

    void onOpenUri(View view, Uri uri, Bundle extras);

    /**
     * Private constructor, so INSTANCE is the only Default.
     */
    final class Default {
        static final Default INSTANCE = new Default();

        private Default() {}
    }
}
