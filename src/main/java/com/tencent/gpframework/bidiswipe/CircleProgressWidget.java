/*
 * Shows swipe progress on a circular ProgressDrawable. While the user drags, onProgress redraws
 * the arc, arrow size, alpha and rotation from the progress value. onTurned hides the arrow and
 * starts the drawable's animation, and onRevert stops it. The drawable is created once in the
 * constructor, and every callback relies on it existing.
 */
package com.tencent.gpframework.bidiswipe;

import android.content.Context;
import android.view.View;

public class CircleProgressWidget extends CircleImageView implements SwipeWidget {
    private ProgressDrawable progressDrawable;

    public CircleProgressWidget(Context context, float centerRadius, int strokeWidth) {
        super(context, strokeWidth, centerRadius);
        initProgress(strokeWidth);
    }

    @Override
    public void onRevert() {
        progressDrawable.stop();
    }

    /**
     * Routes the color to the progress drawable rather than to the view's background.
     */
    @Override
    public void setBackgroundColor(int color) {
        progressDrawable.setColor(color);
    }

    public void setColorSchemeColors(int... colors) {
        progressDrawable.setColorSchemeColors(colors);
    }

    /**
     * Only progress drives the drawing; overProgress is ignored.
     */
    @Override
    public void onProgress(float progress, float overProgress) {
        updateProgress(progress);
    }

    @Override
    public void onTurned() {
        startAnimation();
    }

    private void updateProgress(float newProgress) {
        // Stops any running animation so that a new drag shows the static, drag-driven arc.
        progressDrawable.stop();
        progressDrawable.setArrowEnabled(true);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // The arc grows with progress up to 80% of the circle: progress 0.5 trims it to 0..0.4,
        // and progress 1 or more stops it at 0..0.8.
        float strokeStart = newProgress * .8f;
        progressDrawable.setStartEndTrim(.0f, Math.min(.8f, strokeStart));
        progressDrawable.setArrowScale(Math.min(1f, newProgress));
        // Until the drag reaches full progress the drawable stays at alpha 76 of 255; at progress
        // 1 it becomes fully opaque.
        if (newProgress < 1.0f) {
            progressDrawable.setAlpha(76);
        } else {
            progressDrawable.setAlpha(255);
        }
        progressDrawable.setProgressRotation(newProgress);
    }

    private void initProgress(int strokeWidth) {
        progressDrawable = new ProgressDrawable(getContext(), this);
        progressDrawable.setColor(strokeWidth);
        setImageDrawable(progressDrawable);
    }

    /**
     * The arrow is hidden before spinning starts, and updateProgress turns it back on.
     */
    private void startAnimation() {
        progressDrawable.setArrowEnabled(false);
        progressDrawable.start();
    }
}
