/*
 * Click handler for items in the album preview pager that reacts only to the play button. It looks
 * up the media at the clicked position in the adapter and opens VideoPlayActivity for it. Clicks
 * on any other child view are ignored.
 */
package com.tencent.wetalk.main.chat.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.main.chat.video.PhoneMedia;
import com.tencent.wetalk.main.chat.video.VideoPlayActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin._Assertions;

final class PlayButtonClickListener implements BaseRecyclerViewAdapter.OnSubItemClickListener {
    final PreviewPagerAdapter adapter;
    final AlbumPreviewActivity activity;

    @Override
    public final void onSubItemClicked(RecyclerView.ViewHolder holder, int position, View view) {
        Intrinsics.checkParameterIsNotNull(holder, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Only the play button matters; other sub-item clicks fall through without effect.
        if(view.getId() == R.id.playButton) {
            PhoneMedia media = this.adapter.getMediaAt(position);
            boolean isVideo = media.getType() == PhoneMedia.Companion.getTypeVideo();
            // With Kotlin assertions enabled, pressing play on a non-video item is treated as a
            // programming error. With assertions off, playback is attempted whatever the type.
            if(_Assertions.ENABLED && !isVideo) {
                throw new AssertionError("Assertion failed");
            } else {
                // The same media URI is passed for both URI arguments, and both trailing flags are
                // false.
                VideoPlayActivity.Companion.start(this.activity, media.getMediaUri(), media.getMediaUri(), false, false);
            }
        }
    }

    PlayButtonClickListener(PreviewPagerAdapter adapter, AlbumPreviewActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
}
