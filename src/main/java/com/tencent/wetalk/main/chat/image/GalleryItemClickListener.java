/*
 * Handles taps on a gallery item by opening the activity's preview at the tapped position, with a
 * null media list where PreviewAllClickListener passes the selected media.
 */
package com.tencent.wetalk.main.chat.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

final class GalleryItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {

    final GalleryActivity activity;

    @Override
    public final void onItemClicked(int i, RecyclerView recyclerView, View view) {
        // Both arguments are unused, but a null one still throws here.
        Intrinsics.checkParameterIsNotNull(recyclerView, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        GalleryActivity.access$startPreview(this.activity, null, i);
    }

    GalleryItemClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
