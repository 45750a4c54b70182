/*
 * A pager that treats its first and last adapter positions as wrap-around slots: setCurrentItem
 * sends them to the page at the opposite end. When auto-scroll is enabled and the adapter has
 * pages, scheduleAutoScroll posts AutoScrollRunnable on pageHandler, and cancelAutoScroll clears
 * the queue. Both constructors attach a page-change listener and a touch listener built with this
 * pager. State is shared with those helpers through the static accessors.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 到达边界会重定位到对应页面
 */
public final class EndlessViewPager extends ViewPager {


    private static final long AUTO_SWITCH_INTERVAL = 5000L;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that built the view.
     */
    private final Handler pageHandler;
    private final AutoScrollRunnable autoScrollTask;
    /**
     * Set true in both constructors; scheduleAutoScroll does nothing while it is false.
     */
    private boolean autoScrollEnabled;
    /**
     * This field and userDragging are read and written only through the static accessors below.
     */
    private int currentPage;
    private boolean userDragging;

    public EndlessViewPager(Context context) {
        super(context);
        this.pageHandler = new Handler();
        this.autoScrollTask = new AutoScrollRunnable(this);
        this.autoScrollEnabled = true;

        this.setupListeners();
    }

    public EndlessViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageHandler = new Handler();
        this.autoScrollTask = new AutoScrollRunnable(this);
        this.autoScrollEnabled = true;

        this.setupListeners();
    }

    /**
     * With an adapter of count N, index 0 maps to N-2 and index N-1 maps to 1. For N = 5, a
     * request for 0 lands on 3, a request for 4 lands on 1, and 1 to 3 pass through. Without an
     * adapter the index is passed on unchanged.
     */
    @Override
    public void setCurrentItem(int item) {
        PagerAdapter adapter = this.getAdapter();
        if (adapter != null) {
            PagerAdapter it = adapter;
            int lastIndex = it.getCount();
            if (item == 0) {
                super.setCurrentItem(lastIndex - 2);
            } else if (item == lastIndex - 1) {
                super.setCurrentItem(1);
            } else {
                super.setCurrentItem(item);
            }
        } else {
            super.setCurrentItem(item);
        }
    }

    /**
     * Requires auto-scroll to be enabled and an adapter with at least one page. Everything queued
     * on pageHandler is removed first, so repeated calls restart the 5-second wait instead of
     * queuing several runs.
     */
    public final void scheduleAutoScroll() {

        if (this.autoScrollEnabled && this.getAdapter() != null) {
            PagerAdapter currentAdapter = this.getAdapter();
            if (currentAdapter == null) {
                Intrinsics.throwNpe();
            }
            if (currentAdapter.getCount() > 0) {
                this.pageHandler.removeCallbacksAndMessages(null);
                this.pageHandler.postDelayed((Runnable) this.autoScrollTask, AUTO_SWITCH_INTERVAL);
            }
        }
    }

    /**
     * Removes every callback and message on pageHandler, not only the auto-scroll task.
     */
    public final void cancelAutoScroll() {
        this.pageHandler.removeCallbacksAndMessages(null);
    }

    private void setupListeners() {
        this.addOnPageChangeListener(new InfinitePageChangeListener(this));
        this.setOnTouchListener(new TouchPauseListener(this));
    }

    /**
     * Static accessors that give classes holding this pager access to its private currentPage,
     * userDragging and pageHandler.
     */
    public static final int getCurrentPage(EndlessViewPager $receiver) {
        return $receiver.currentPage;
    }

    public static final boolean isUserDragging(EndlessViewPager $receiver) {
        return $receiver.userDragging;
    }

    public static final void setUserDragging(EndlessViewPager $receiver, boolean dragging) {
        $receiver.userDragging = dragging;
    }

    public static final void setCurrentPage(EndlessViewPager $receiver, int page) {
        $receiver.currentPage = page;
    }

    public static final Handler getPageHandler(EndlessViewPager $receiver) {
        return $receiver.pageHandler;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);


}
