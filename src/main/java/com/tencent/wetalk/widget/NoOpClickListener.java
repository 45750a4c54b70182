/*
 * Shared click listener that does nothing; installing it only makes a view clickable.
 */
package com.tencent.wetalk.widget;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
