/*
 * A LoadingView in manual mode that works as a swipe refresh header or footer. It maps pull
 * progress onto the drawable's progress, runs the timed animation once the pull turns into a
 * refresh, and stops it on revert.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.gpframework.bidiswipe.SwipeWidget;
import com.tencent.wetalk.core.DrawableResourceIds;

/**
 * 刷新的进度widget，用作Header和Footer，实现SwipeWidget接口
 */
public class GCRefreshWidget extends LoadingView implements SwipeWidget {

    public GCRefreshWidget(Context context) {
        super(context);
        initLoading();
    }

    private void initLoading() {
        // Manual mode stops setVisibility from starting or stopping the animation, leaving that to
        // the swipe callbacks.
        setManualMode(true);
        setProgressDrawableRes(DrawableResourceIds.loading1);
    }

    @Override
    public void onProgress(float progress, float distance) {
        // The first 30% of the pull shows no progress, and the rest is stretched to 0..1: 0.3
        // gives 0, 0.65 gives 0.5, and 1.0 gives 1.
        setProgress(progress < 0.3f ? 0f : (progress - 0.3f) / 0.7f);
    }

    @Override
    public void onTurned() {
        startAnimation();
    }

    @Override
    public void onRevert() {
        // stopAnimation also resets progress to 0, so the next pull starts empty.
        stopAnimation();
    }

    public GCRefreshWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoading();
    }

    public GCRefreshWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLoading();
    }
}
