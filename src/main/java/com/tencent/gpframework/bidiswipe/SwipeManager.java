/*
 * Base for per-side strategies that move a BidiSwipeLayout and drive its header or footer widget.
 * attach must run first: it stores the layout, creates the WidgetState for the side and calls
 * onInit. Every getter that subclasses use reads those two fields. WidgetState holds one side's
 * turned and pending flags and forwards their changes to the widget and the layout.
 */
package com.tencent.gpframework.bidiswipe;

import android.widget.FrameLayout;

public abstract class SwipeManager {
    /**
     * Returns -1, 0 or 1. When multiplied with a side index, a result below zero means opposite
     * directions.
     */
    public static int sign(int val) {
        return (int) Math.signum(val);
    }

    private BidiSwipeLayout layout;
    private WidgetState state;

    public BidiSwipeLayout getLayout() {
        return layout;
    }

    /**
     * Read from the layout on each call, not cached.
     */
    protected int getTurnDistance() {
        return getLayout().getTransformDistance();
    }

    protected WidgetState getState() {
        return state;
    }

    protected abstract FrameLayout.LayoutParams createLayoutParams();
    protected abstract void setTurned(boolean turned);
    protected abstract boolean flingOutTurnedWidget(int velocity);
    protected abstract int consumeScroll(int delta);
    protected abstract int preDealWithWidget(int delta);

    protected void onInit() { }
    protected abstract void springBack();

    protected void moveLayout(int delta) {
        getLayout().scrollByDelta(delta);
    }

    protected void animateLayout(int velocity, int minY, int maxY) {
        getLayout().flingScroll(velocity, minY, maxY);
    }

    protected void scrollLayoutTo(int to) {
        getLayout().smoothScrollToPosition(to);
    }

    /**
     * Replaces any earlier layout and state; onInit runs last so that subclasses can use both.
     */
    void attach(BidiSwipeLayout layout, int side) {
        this.layout = layout;
        this.state = new WidgetState(side);
        onInit();
    }

    public static int abs(int val) {
        return Math.abs(val);
    }

    public class WidgetState {
        /**
         * Index 1 is the header; any other value is treated as the footer.
         */
        public final int index;

        public int getIndex() {
            return index;
        }

        private boolean turned;
        /**
         * Set when a release overshot the turn distance and the turn is waiting for the scroll
         * back to finish.
         */
        private boolean pending;

        public boolean isHeader() {
            return index == 1;
        }

        public String getSideName() {
            return isHeader() ? "header" : "footer";
        }

        public SwipeWidget getWidget() {
            return layout.getWidget(getIndex());
        }

        /**
         * A side can show its widget only if one is set and the layout can scroll toward that
         * index.
         */
        public boolean isShowable() {
            return hasWidget() && canHoldWidget();
        }

        public boolean canHoldWidget() {
            return layout.canScrollTo(getIndex());
        }

        public boolean isTurned() {
            return turned;
        }

        public boolean hasWidget() {
            return getWidget() != null;
        }

        public boolean isPending() {
            return pending;
        }

        private WidgetState(int sign) {
            this.index = sign;
        }

        /**
         * Assumes a widget is present; applyTransform checks isShowable before calling this.
         */
        public void dispatchProgress(float progress, float overProgress) {
            getWidget().onProgress(progress, overProgress);
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }

        /**
         * Repeated calls with the same value do nothing, so widget callbacks fire once per change.
         * The layout is notified only when turning on with dispatch true.
         */
        public void setTurned(final boolean currTurn, boolean dispatch) {
            if (turned == currTurn) {
                return;
            }
            turned = currTurn;
            if (turned) {
                getWidget().onTurned();
                if (dispatch) {
                    getLayout().notifyWidgetTurned(getIndex());
                }
            } else {
                getWidget().onRevert();
            }
        }

    }






}
