/*
 * Opens the video player when the play button on an album preview page is tapped, looking the
 * media up by its adapter position.
 */
package com.tencent.wetalk.main.chat.image

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.chat.video.VideoPlayActivity

internal class AlbumPreviewVideoClickListener(private val adapter: AlbumPreviewAdapter,
                                              private val activity: AlbumPreviewActivity): BaseRecyclerViewAdapter.OnSubItemClickListener {
    override fun onSubItemClicked(holder: RecyclerView.ViewHolder, position: Int, subView: View) {
        when (subView.id) {
            R.id.playButton -> {
                val media = adapter.getItem(position)
                // assert only checks when JVM assertions are enabled; otherwise a non-video item
                // still reaches the player.
                assert(media.type == PhoneMedia.typeVideo)
                // The same media URI is passed as both of the first two arguments.
                VideoPlayActivity.start(activity, media.mediaUri, media.mediaUri, false, false)
            }
        }
    }
}
