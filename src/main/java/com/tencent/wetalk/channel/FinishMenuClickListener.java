/*
 * Handles taps on the finish action button by asking the color setting activity, reached through
 * its provider, to finish with the chosen color.
 */
package com.tencent.wetalk.channel;

final class FinishMenuClickListener implements android.view.View.OnClickListener {
    final FinishMenuItemProvider provider;

    @Override
    public final void onClick(android.view.View view) {
        provider.activity.finishWithColor();
    }

    FinishMenuClickListener(FinishMenuItemProvider finishMenuItemProvider) {
        provider = finishMenuItemProvider;
    }
}
