/*
 * TextView that implements SwipeWidget by writing each callback into its own text: the progress
 * and over-pull values while dragging, then "onTurned" or "onRevert". This makes the callback
 * sequence visible on screen.
 */
package com.tencent.gpframework.bidiswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.Logger3;

public class TextSwipeWidget extends TextView implements SwipeWidget {
    private static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger(
            "BidiSwipe", "TextSwipeWidget");

    public TextSwipeWidget(Context context) {
        super(context);
    }

    public TextSwipeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextSwipeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onProgress(float progress, float scroll) {
        // Each progress event replaces the whole text, so only the latest values are shown.
        setText("progress=" + progress + "\nscroll=" + scroll);
    }

    @Override
    public void onTurned() {
        setText("onTurned");
    }

    @Override
    public void onRevert() {
        setText("onRevert");
    }
}
