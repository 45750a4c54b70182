/*
 * Compares the snap helper's current position with the last one seen and calls the listener with
 * the old and new position only when they differ; the Behavior given at construction decides which
 * scroll callback runs that check.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;

/**
 * Tells the listener (old position, new position) whenever the item the snap helper settles on
 * changes: on every scroll step, or only once scrolling has come to rest.
 */
public final class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private final SnapHelper snapHelper;
    private final Behavior behavior;
    private final OnSizeChangedListener onSnapPositionChangeListener;
    /**
     * Starts at NO_POSITION, so the first change reports NO_POSITION as the old position.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapOnScrollListener(SnapHelper snapHelper, Behavior behavior, OnSizeChangedListener onSnapPositionChangeListener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifyIfSnapPositionChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // In this mode the dragging and settling states are ignored.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfSnapPositionChanged(recyclerView);
        }
    }

    private void notifyIfSnapPositionChanged(RecyclerView recyclerView) {
        int position = SnapHelperKt.getSnapPosition(snapHelper, recyclerView);
        if (position != snapPosition) {
            int oldPosition = snapPosition;
            // Updated before the listener runs, so a scroll triggered inside the listener is
            // compared against the new position.
            snapPosition = position;
            onSnapPositionChangeListener.onSizeChanged(oldPosition, position);
        }
    }
}
