/*
 * Plays one video whose URL is passed in the arguments bundle. The player controller is built
 * along with the fragment, with an extra controller and a listener that forwards play reports to
 * the host activity. initViews then stores the texture view preference, sets the layout, attaches
 * the player to its container and gives it the URL.
 */
package com.tencent.wetalk.main.chat.video

import android.os.Bundle
import android.preference.PreferenceManager
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.BaseFragment2
import com.tencent.wetalk.core.videoplay.FullQtVideoViewController

class VideoPlayFragment : BaseFragment2() {

    /**
     * Lazy, so arguments are first read in initViews; if the fragment was not made through
     * newInstance, the !! throws.
     */
    private val videoUrl: String? by lazy { arguments!!.getString("key.video.url") }

    private val videoPlayer = VideoPlayViewController().apply {
        addController(FullQtVideoViewController())
        setPlayReportListener(FragmentReportListener(this@VideoPlayFragment))
    }

    companion object {
        fun newInstance(videoUrl: String) = VideoPlayFragment().apply {
            arguments = Bundle().apply {
                putString("key.video.url", videoUrl)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        PreferenceManager.getDefaultSharedPreferences(context!!)
            .edit()
            .putBoolean(context!!.getString(R.string.pref_key_enable_texture_view), true)
            .commit()
        setContentLayout(R.layout.fragment_video_play)
        attachView(videoPlayer, R.id.videoViewContainer)
        videoPlayer.setVideoPath(videoUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
