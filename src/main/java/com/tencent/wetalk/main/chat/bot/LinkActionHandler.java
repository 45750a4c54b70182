/*
 * Callback contract for handling a link Uri together with a view, a boolean flag and an extras
 * Bundle. Companion refers to a stateless singleton.
 */
package com.tencent.wetalk.main.chat.bot;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public interface LinkActionHandler {
    Instance Companion = Instance.INSTANCE;

    void handleLink(boolean flag, View view, Uri uri, Bundle extras);

    final class Instance {
        static final Instance INSTANCE = new Instance();

        private Instance() {
        }
    }
}
