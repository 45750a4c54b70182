/*
 * Draws a bitmap-based progress drawable stretched over the whole view. It can advance that
 * drawable on a timer. Attributes supply the image, the step size, the step interval and the
 * style, which is rotating or tinted clip. A Handler reposts itself every interval and advances
 * progress by a fixed step; startAnimation and stopAnimation start and cancel that loop. In
 * automatic mode, setVisibility calls them. In manual mode, callers drive progress with
 * setProgress or by starting the animation themselves.
 */
package com.tencent.wetalk.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wetalk.core.StyleableIds;

import java.lang.ref.WeakReference;

/**
 * 通用的加载进度视图
 */
public class LoadingView extends View {

    /**
     * Holds only a weak reference to the view, so a pending tick does not keep a dropped view
     * alive; once the view is gone, the loop ends without rescheduling.
     */
    private static class ProgressHandler extends Handler {
        private WeakReference<LoadingView> viewRef;
        private float progressDelta;
        private int intervalMs;

        ProgressHandler(LoadingView currView, float progressDelta, int intervalMs) {
            this.viewRef = new WeakReference<>(currView);
            this.progressDelta = progressDelta;
            this.intervalMs = intervalMs;
        }

        @Override
        public void handleMessage(Message msg) {
            LoadingView currView = viewRef.get();
            if (currView != null) {
                currView.increaseProgress(progressDelta);
                // Removing pending ticks first keeps at most one tick queued, so repeated starts
                // do not speed up the animation.
                removeMessages(0);
                // With the defaults this adds 0.125 every 100 ms, or 1.25 progress units per
                // second.
                sendEmptyMessageDelayed(0, intervalMs);
            }
        }
    }

    /**
     * Null until a BitmapDrawable source is set; every progress and drawing method is a no-op
     * while it is null.
     */
    private ProgressBitmapDrawable progressDrawable;
    private int progressType;
    /**
     * Created with the no-argument Handler constructor, so ticks run on the looper of the thread
     * that constructs the view.
     */
    private Handler animHandler;
    private boolean manualMode;

    public LoadingView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }


    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.LoadingView,
                defStyleAttr, defStyleRes);
        // Only a BitmapDrawable is used; other drawable types leave the view with no progress
        // drawable.
        Drawable loadingImage = arr.getDrawable(StyleableIds.LoadingView_loadingImage);
        float progInc = arr.getFloat(StyleableIds.LoadingView_progressDelta, 0.125f);
        int progInc_time = arr.getInt(StyleableIds.LoadingView_increaseInterval, 100);
        progressType = arr.getInt(StyleableIds.LoadingView_progressType, 1);
        setProgressDrawable(loadingImage);
        arr.recycle();
        // Created after the attributes are read, because the step size and interval come from
        // them.
        animHandler = new ProgressHandler(this, progInc, progInc_time);
    }

    public void increaseProgress(float dx) {
        if (progressDrawable == null) {
            return;
        }
        progressDrawable.advanceProgress(dx);
        invalidate();
    }

    protected void startAnimation() {
        animHandler.removeMessages(0);
        // A zero delay makes the first tick run on the next pass of the message loop rather than
        // inside this call.
        animHandler.sendEmptyMessageDelayed(0, 0);
    }

    protected void stopAnimation() {
        // Resets progress before cancelling, so a stopped view shows the zero-progress state.
        setProgress(0f);
        animHandler.removeMessages(0);
    }

    public float getProgress() {
        if (progressDrawable == null)
            return 0;
        return progressDrawable.getProgress();
    }

    public ProgressBitmapDrawable getProgressDrawable() {
        return progressDrawable;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (progressDrawable != null) {
            canvas.drawColor(Color.TRANSPARENT);
            // The drawable is stretched to the current view size on every draw, so it follows size
            // changes without separate handling.
            progressDrawable.setBounds(0, 0, getWidth(), getHeight());
            progressDrawable.draw(canvas);
        }
    }

    /**
     * 进度变化是否是手动控制
     * 默认为非手动模式，对象可见的时候，会自动增加进度条
     *
     */
    public void setManualMode(boolean manualMode) {
        this.manualMode = manualMode;
    }

    // 简单地对进度加一个验证与通知更新
    public void setProgress(float progress) {
        if (progressDrawable == null) {
            return;
        }
        progressDrawable.setProgress(progress);
        invalidate();
    }

    public void setProgressBitmap(Bitmap bm) {
        // progressType 为 1 时使用旋转样式
        if (progressType == 1) {
            // progressType comes from the attribute and is 1 by default; it is fixed at
            // construction, so later bitmaps keep the same style.
            progressDrawable = new RotatingBitmapDrawable(getResources(), bm);
        } else {
            progressDrawable = new TintedClipBitmapDrawable(getResources(), bm);
        }
        invalidate();
    }

    public void setProgressDrawable(Drawable progressSrc) {
        // Drawables other than BitmapDrawable are ignored, and the current drawable stays as it
        // was.
        if (progressSrc instanceof BitmapDrawable) {
            setProgressBitmap(((BitmapDrawable) progressSrc).getBitmap());
        }
    }

    public void setProgressDrawableRes(int res) {
        setProgressDrawable(ResourcesCompat.getDrawable(getResources(), res, null));
    }

    // 控制加载进度条的可见性来操作其加载动作的开始、停止
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // In manual mode, visibility changes neither start nor stop the animation.
        if (manualMode) {
            return;
        }
        if (visibility == View.VISIBLE) {
            startAnimation();
        } else {
            // Both INVISIBLE and GONE stop the ticks and reset progress.
            stopAnimation();
        }
    }

}
