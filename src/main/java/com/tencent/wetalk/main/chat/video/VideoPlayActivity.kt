package com.tencent.wetalk.main.chat.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.VideoView
import com.tencent.wetalk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Full-screen player of one video (chat video messages, moments, album preview, the videopreview
 * route). An online video is checked before it plays; a local one plays at once.
 */
class VideoPlayActivity : AppCompatActivity() {

    val videoUrl: String by lazy { VideoUrlProvider(this).invoke() ?: "" }

    private val isOnline: Boolean by lazy { OnlineFlagProvider(this).isOnline() }

    private val videoView by lazy { findViewById<VideoView>(R.id.video_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        if (isOnline) {
            GlobalScope.launch(Dispatchers.Main) { onlinePlayCoroutine(this@VideoPlayActivity) }
        } else {
            play(videoUrl)
        }
    }

    /** A local video must exist as a file; an online one must be an http(s) URL. */
    fun checkVideoValid(url: String): Boolean =
        if (url.startsWith(File.separator)) File(url).isFile else url.startsWith("http://") || url.startsWith("https://")

    fun play(url: String) {
        hideLoading()
        findViewById<View>(R.id.ivCover).visibility = View.GONE
        videoView.setVideoPath(url)
        videoView.setOnPreparedListener { it.isLooping = intent.getBooleanExtra(EXTRA_AUTO_START, false) }
        videoView.start()
    }

    fun hideLoading() {
        findViewById<View>(R.id.loading).visibility = View.GONE
    }

    fun retry() {
        findViewById<View>(R.id.loading).visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.Main) { onlinePlayCoroutine(this@VideoPlayActivity) }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    companion object {
        private const val EXTRA_AUTO_START = "auto_start"
        private const val EXTRA_MUTE = "video_mute"

        /** [extras] go into the intent as strings (the moment and author ids of a moment video). */
        @JvmStatic
        fun start(context: Context, videoUrl: String?, coverUrl: String?, autoStart: Boolean = false,
                  isVideoMute: Boolean = false, vararg extras: Pair<String, Any?>) {
            val intent = Intent(context, VideoPlayActivity::class.java)
                .putExtra("video_url", videoUrl)
                .putExtra("cover_url", coverUrl)
                .putExtra("key.is.online", videoUrl?.startsWith(File.separator) != true)
                .putExtra(EXTRA_AUTO_START, autoStart)
                .putExtra(EXTRA_MUTE, isVideoMute)
            extras.forEach { (key, value) -> intent.putExtra(key, value?.toString()) }
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
