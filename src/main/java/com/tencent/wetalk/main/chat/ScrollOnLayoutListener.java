/*
 * Global layout listener that waits for the view to reach a width above zero, then unregisters
 * itself and, if the view is enabled, starts ChatFragment's in-animation on it.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;
import android.view.ViewTreeObserver;

public final
class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatFragment chat;
    final View view;




    @Override
    public void onGlobalLayout() {
        if(this.view.getWidth() > 0) {
            ViewTreeObserver observer = this.view.getViewTreeObserver();
            // Removing itself first means the animation starts at most once; a zero-width pass
            // leaves it registered for the next layout.
            observer.removeOnGlobalLayoutListener(this);
            View target = this.view;
            if(target.isEnabled()) {
                target.startAnimation(ChatFragment.createInAnimation(this.chat));
            }
        }

    }

    ScrollOnLayoutListener(ChatFragment chat, View view) {

        this.chat = chat;
        this.view = view;
    }
}
