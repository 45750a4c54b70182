/*
 * Runnable that decides whether the room detail screen's location icon is visible. The icon is
 * shown only when the selected channel lies outside the rows currently visible in the channel
 * list, and hidden otherwise.
 */
package com.tencent.wetalk.main.menu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

final class MenuLocationIconUpdater implements Runnable {
    final RoomDetailController owner;

    MenuLocationIconUpdater(RoomDetailController roomDetailController) {
        this.owner = roomDetailController;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = RoomDetailController.containerOf(this.owner).getRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "containerController.recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any layout manager that is not a LinearLayoutManager, or no layout manager at all, makes
        // the run a no-op.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
        if (linearLayoutManager != null) {
            int G = linearLayoutManager.findFirstVisibleItemPosition();
            int H = linearLayoutManager.findLastVisibleItemPosition();
            // Either position being -1 means there is no visible item, as in an empty list. The
            // icon is then left as it was.
            if (G != -1 && H != -1) {
                int selectedPosition = RoomDetailController.channelListOf(this.owner).getSelectedPosition();
                View view = this.owner.getContentView();
                Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
                ImageView imageView = (ImageView) view.findViewById(ViewIds.location);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "contentView.location");
                // Example: with rows 3 to 8 visible, selection 10 shows the icon and selection 5
                // hides it. A negative selected position always hides it.
                ViewProfileExtensionsKt.setVisibleOrGone(imageView, selectedPosition >= 0 && (selectedPosition < G || selectedPosition > H));
            }
        }
    }
}
