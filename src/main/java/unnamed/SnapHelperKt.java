package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SnapHelperKt {
    public static final void attachSnapHelperWithListener(RecyclerView recyclerView, android.support.v7.widget.Xa snapHelper, SnapOnScrollListener.Behavior behavior, OnSizeChangedListener onSnapPositionChangeListener) {
        snapHelper.a(recyclerView);
        recyclerView.a(new SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener));
    }

    public static final int getSnapPosition(android.support.v7.widget.Xa snapHelper, RecyclerView recyclerView) {
        // Returns -1 when there is no layout manager or when snapHelper.c finds no view.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.c(layoutManager);
            if (snapView != null) {
                return layoutManager.l(snapView);
            }
        }

        return -1;
    }
}
