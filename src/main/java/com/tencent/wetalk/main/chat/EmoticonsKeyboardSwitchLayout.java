/*
 * Stacks two children, a content view on top and an emoticons panel below, and sizes the panel so
 * that it takes the place of the soft keyboard. Each measure pass detects the keyboard from the
 * window's visible frame. Callers set a target panel height through showEmoticons or
 * hideEmoticonsLayout. That request either animates the height or posts layoutRunnable. Each size
 * change reports the shown flags and a height to the registered OnEmoticonsLayoutChangeListener
 * set. Exactly two children must be present when the view is attached.
 */
package com.tencent.wetalk.main.chat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class EmoticonsKeyboardSwitchLayout extends ViewGroup {
    public static final EmoticonsKeyboardSwitchLayout.Companion Companion = new EmoticonsKeyboardSwitchLayout.Companion((DefaultConstructorMarker)null);
    private static final Logger logger = new Logger("SwitchLayout");
    private View contentLayout;
    /**
     * Set on every height request. While the keyboard is open, it stops onMeasure from clearing
     * emoticonsShown; the first measure with the keyboard closed resets it to false.
     */
    private boolean tryShowEmoticons;
    private HashSet<EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener> emoticonsLayoutChangeListeners;
    private View emoticonsLayout;
    /**
     * A KeyboardSizeRunnable posted after non-animated changes and after fitSystemWindows;
     * onSizeChanged drops any pending post.
     */
    private final Runnable layoutRunnable;
    private boolean emoticonsShown;
    private boolean keyboardShown;
    /**
     * Keyboard height in pixels, refreshed whenever the keyboard is detected. It falls back to
     * 200dp on attach and serves as the panel height when showEmoticonsHeight is 0.
     */
    private int keyboardHeight;
    private int showEmoticonsHeight;
    private boolean animToShow;
    private boolean clipToPadding;
    /**
     * While this is non-null, animateEmoticonsHeight starts no new animation; the listener classes
     * reach it through access$setAnimator$p.
     */
    private ValueAnimator animator;

    /**
     * These static accessors let the separate runnable and animator listener classes reach private
     * state.
     */
    public static final Runnable access$getLayoutRunnable$p(EmoticonsKeyboardSwitchLayout layout) {
        return layout.layoutRunnable;
    }

    public static final void access$setAnimator$p(EmoticonsKeyboardSwitchLayout layout, ValueAnimator animator) {
        layout.animator = animator;
    }

    public static final void access$updateShowEmoticonsHeight(EmoticonsKeyboardSwitchLayout layout, int height) {
        layout.updateShowEmoticonsHeight(height);
    }

    public final View getContentLayout() {
        return this.contentLayout;
    }

    public final void setContentLayout(View contentLayout) {
        this.contentLayout = contentLayout;
    }

    public final View getEmoticonsLayout() {
        return this.emoticonsLayout;
    }

    public final void setEmoticonsLayout(View emoticonsLayout) {
        this.emoticonsLayout = emoticonsLayout;
    }

    public final int getKeyboardHeight() {
        return this.keyboardHeight;
    }

    public final void setKeyboardHeight(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
    }

    public final int getShowEmoticonsHeight() {
        return this.showEmoticonsHeight;
    }

    public final void setShowEmoticonsHeight(int showEmoticonsHeight) {
        this.showEmoticonsHeight = showEmoticonsHeight;
    }

    public final boolean getTryShowEmoticons() {
        return this.tryShowEmoticons;
    }

    public final void setTryShowEmoticons(boolean tryShowEmoticons) {
        this.tryShowEmoticons = tryShowEmoticons;
    }

    public final void setEmoticonsShow(boolean emoticonsShown) {
        this.emoticonsShown = emoticonsShown;
    }

    public final void setAnimToShow(boolean animToShow) {
        this.animToShow = animToShow;
    }

    public final HashSet<EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener> getMEmoticonsLayoutChangeListeners$app_publishRelease() {
        return this.emoticonsLayoutChangeListeners;
    }

    public final void setMEmoticonsLayoutChangeListeners$app_publishRelease(HashSet<EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener> listeners) {
        Intrinsics.checkParameterIsNotNull(listeners, "<set-?>");
        this.emoticonsLayoutChangeListeners = listeners;
    }

    private final boolean isKeyboardShown() {
        return this.keyboardShown;
    }

    /**
     * The keyboard counts as open when the strip hidden below the visible frame is taller than 100
     * pixels but not the whole screen. For example, a screen of 1920 with a frame bottom of 1100
     * gives 820, which counts as open. A frame bottom of 1860 gives 60, which counts as closed,
     * and a bottom of 0 gives 1920, also closed.
     */
    private final boolean isSoftKeyboardOpen() {
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int softKeyboardHeight = this.getSoftKeyboardHeight();
        return screenHeight != softKeyboardHeight && softKeyboardHeight > 100;
    }

    /**
     * Returns the screen pixel height minus the bottom of the window's visible frame; this is the
     * value used for both keyboard detection and keyboardHeight.
     */
    private final int getSoftKeyboardHeight() {
        Resources resources = this.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        Rect visibleFrame = new Rect();
        this.getWindowVisibleDisplayFrame(visibleFrame);
        return screenHeight - visibleFrame.bottom;
    }

    /**
     * Does nothing when the panel is already shown at this height. Otherwise the animation starts
     * from the keyboard height if the keyboard is up, or else from the old panel height. For
     * example, with a 700-pixel keyboard up, showEmoticons(600) animates from 700 to 600. A height
     * of 0 or less marks the panel hidden.
     */
    private final void updateShowEmoticonsHeight(int height) {
        // This is set even when nothing else changes, so the next measure with the keyboard open
        // keeps the panel request alive.
        this.tryShowEmoticons = true;
        if(!this.emoticonsShown || height != this.showEmoticonsHeight) {
            int origin = this.isKeyboardShown()?this.keyboardHeight:this.showEmoticonsHeight;
            boolean shown = false;
            if(height > 0) {
                shown = true;
            }

            this.emoticonsShown = shown;
            this.showEmoticonsHeight = height;
            this.requestLayout();
            if(this.animToShow) {
                this.animateEmoticonsHeight(height, origin);
            } else {
                this.post(this.layoutRunnable);
            }
        }

    }

    /**
     * Listeners are taken from a HashSet, so their order is not fixed. Adding or removing a
     * listener from inside a callback makes the iterator throw ConcurrentModificationException.
     */
    private final void notifyEmoticonsLayoutChangeListeners(boolean shown, boolean keyboardShown, int height) {
        Iterator iterator = this.emoticonsLayoutChangeListeners.iterator();
        Intrinsics.checkExpressionValueIsNotNull(iterator, "mEmoticonsLayoutChangeListeners.iterator()");

        while(iterator.hasNext()) {
            EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener listener = (EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener)iterator.next();
            listener.onEmoticonsLayoutChanged(shown, keyboardShown, height);
        }

        logger.log("notifyEmoticonsLayoutChangeListener height:" + height);
    }

    /**
     * Animates an int from fromHeight to toHeight over 300 ms with deceleration.
     * SwitchLayoutAnimatorListener gets each frame and EmoticonsAnimatorListener gets the
     * lifecycle events. If an animator is still set, the request is dropped, although the state
     * fields have already changed.
     */
    private final void animateEmoticonsHeight(final int toHeight, final int fromHeight) {
       if(this.animator == null) {
            this.animator = ObjectAnimator.ofInt(new int[]{fromHeight, toHeight});
            ValueAnimator currentAnimator = this.animator;
            if(currentAnimator == null) {
                Intrinsics.throwNpe();
            }

            currentAnimator.setDuration(300L);
            currentAnimator = this.animator;
            if(currentAnimator == null) {
                Intrinsics.throwNpe();
            }

            currentAnimator.setInterpolator(new DecelerateInterpolator());
            currentAnimator = this.animator;
            if(currentAnimator == null) {
                Intrinsics.throwNpe();
            }

            SwitchLayoutAnimatorListener updateListener = new SwitchLayoutAnimatorListener(this);
            currentAnimator.addUpdateListener(updateListener);
            currentAnimator = this.animator;
            if(currentAnimator == null) {
                Intrinsics.throwNpe();
            }

            EmoticonsAnimatorListener keyboardSwitchAnimationListener = new EmoticonsAnimatorListener(this);
            currentAnimator.addListener(keyboardSwitchAnimationListener);
            currentAnimator = this.animator;
            if(currentAnimator == null) {
                Intrinsics.throwNpe();
            }

            currentAnimator.start();
        }

    }

    /**
     * After the framework applies the insets, posts layoutRunnable so that it runs after the
     * current pass.
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        Intrinsics.checkParameterIsNotNull(insets, "insets");
        boolean fitted = super.fitSystemWindows(insets);
        super.post(layoutRunnable);
        return fitted;
    }

    /**
     * Returns 0 unless clipToPadding is on. onAttachedToWindow turns clipping off, so the children
     * start at the top edge and the top padding is not subtracted in onMeasure.
     */
    @Override
    public int getPaddingTop() {
        return this.clipToPadding?super.getPaddingTop():0;
    }

    public final void addEmoticonsLayoutChangeListener(EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.emoticonsLayoutChangeListeners.add(listener);
    }

    public final void removeEmoticonsLayoutChangeListener(EmoticonsKeyboardSwitchLayout.OnEmoticonsLayoutChangeListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.emoticonsLayoutChangeListeners.remove(listener);
    }

    /**
     * Acts only when the keyboard or the panel is showing. Passing 0 marks the panel hidden; with
     * the keyboard up, the height animates from keyboardHeight down to 0.
     */
    public final void hideEmoticonsLayout() {
        if(this.keyboardShown || this.emoticonsShown) {
            this.updateShowEmoticonsHeight(0);
        }

    }

    public final void showEmoticons(int height) {
        this.updateShowEmoticonsHeight(height);
    }

    /**
     * Exactly two children are required: index 0 becomes contentLayout and index 1 becomes
     * emoticonsLayout, and any other count throws. Because onMeasure and onLayout dereference both
     * views, this must run before the first layout.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(this.getChildCount() != 2) {
            throw new IllegalArgumentException("必须含有2个子View.");
        } else {
            this.contentLayout = this.getChildAt(0);
            this.emoticonsLayout = this.getChildAt(1);
            this.setFitsSystemWindows(true);
            this.setClipToPadding(false);
            if(this.keyboardHeight == 0) {
                Resources resources = this.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // The 200dp fallback scales with density; at a density of 3.0 it gives 600 pixels.
                this.keyboardHeight = (int)((float)200 * displayMetrics.density);
            }

        }
    }

    /**
     * Content runs from the top padding down to its measured height, and the panel fills the space
     * from there to this view's bottom. Both span the full width r - l.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentTop = this.getPaddingTop();
        View layoutView = this.contentLayout;
        if(layoutView == null) {
            Intrinsics.throwNpe();
        }

        View measuredContent = this.contentLayout;
        if(measuredContent == null) {
            Intrinsics.throwNpe();
        }

        layoutView.layout(0, contentTop, r - l, measuredContent.getMeasuredHeight() + this.getPaddingTop());
        layoutView = this.emoticonsLayout;
        if(layoutView == null) {
            Intrinsics.throwNpe();
        }

        measuredContent = this.contentLayout;
        if(measuredContent == null) {
            Intrinsics.throwNpe();
        }

        layoutView.layout(0, measuredContent.getMeasuredHeight() + this.getPaddingTop(), r - l, this.getMeasuredHeight());
    }

    /**
     * Refreshes the keyboard state and then splits the height. For example, with a height of 1800,
     * no padding, the keyboard closed, the panel shown with showEmoticonsHeight 0 and
     * keyboardHeight 600, the panel gets 600 and the content gets 1200. With the keyboard open,
     * contentHeight is not reduced by the panel.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = height - this.getPaddingBottom() - this.getPaddingTop();
        this.keyboardShown = this.isSoftKeyboardOpen();
        if(this.keyboardShown) {
            this.keyboardHeight = this.getSoftKeyboardHeight();
            // With the keyboard open and no pending panel request, the panel is marked hidden.
            if(!this.tryShowEmoticons) {
                this.emoticonsShown = false;
            }
        } else if(this.tryShowEmoticons) {
            this.tryShowEmoticons = false;
        }

        int emoticonsHeight = 0;
        if(this.emoticonsShown) {
            emoticonsHeight = this.showEmoticonsHeight;
            if(emoticonsHeight == 0) {
                emoticonsHeight = this.keyboardHeight;
            }
        }

        if(!this.keyboardShown) {
            contentHeight -= emoticonsHeight;
        }

        View child = this.contentLayout;
        if(child == null) {
            Intrinsics.throwNpe();
        }

        // Both children get exact sizes.
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        child = this.emoticonsLayout;
        if(child == null) {
            Intrinsics.throwNpe();
        }

        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(emoticonsHeight, MeasureSpec.EXACTLY));
        this.setMeasuredDimension(width, height);
    }

    /**
     * Drops any pending layoutRunnable and then notifies listeners. The reported height is the
     * live keyboard height while the keyboard is up, and otherwise the requested panel height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        logger.log("onSizeChanged");
        this.removeCallbacks(this.layoutRunnable);
        this.notifyEmoticonsLayoutChangeListeners(this.emoticonsShown, this.keyboardShown, this.keyboardShown?this.getSoftKeyboardHeight():this.showEmoticonsHeight);
    }

    /**
     * Keeps a copy of the value for getPaddingTop.
     */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        this.clipToPadding = clipToPadding;
    }

    /**
     * Each of the three constructors sets up an empty listener set and the runnable, and enables
     * animated showing.
     */
    public EmoticonsKeyboardSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.emoticonsLayoutChangeListeners = new HashSet();
        this.layoutRunnable = (Runnable)(new KeyboardSizeRunnable(this));
        this.animToShow = true;
    }

    public EmoticonsKeyboardSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.emoticonsLayoutChangeListeners = new HashSet();
        this.layoutRunnable = (Runnable)(new KeyboardSizeRunnable(this));
        this.animToShow = true;
    }

    public EmoticonsKeyboardSwitchLayout(Context context) {
        super(context);
        this.emoticonsLayoutChangeListeners = new HashSet();
        this.layoutRunnable = (Runnable)(new KeyboardSizeRunnable(this));
        this.animToShow = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * The height is in pixels: it is the keyboard height when keyboardShown is true, and otherwise
     * the panel height.
     */
    public interface OnEmoticonsLayoutChangeListener {
        void onEmoticonsLayoutChanged(boolean shown, boolean keyboardShown, int height);
    }
}
