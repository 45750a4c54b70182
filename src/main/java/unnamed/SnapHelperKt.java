/*
 * Helpers that attach a SnapHelper to a RecyclerView together with a SnapOnScrollListener, and
 * that read the layout position of the view the helper currently snaps to.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public final class SnapHelperKt {
    public static final void attachSnapHelperWithListener(RecyclerView recyclerView, SnapHelper snapHelper, SnapOnScrollListener.Behavior behavior, OnSizeChangedListener onSnapPositionChangeListener) {
        snapHelper.attachToRecyclerView(recyclerView);
        // Each call adds another scroll listener, so calling this twice for one RecyclerView
        // registers two listeners.
        recyclerView.addOnScrollListener(new SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener));
    }

    public static final int getSnapPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
        // Returns -1 when there is no layout manager or when findSnapView finds no view.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                return layoutManager.getPosition(snapView);
            }
        }

        return -1;
    }
}
