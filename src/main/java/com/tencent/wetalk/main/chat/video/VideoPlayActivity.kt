package com.tencent.wetalk.main.chat.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.tencent.wetalk.R
import com.tencent.wetalk.app.CachePaths
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionUtils
import java.io.File

/**
 * Full-screen player of one video (chat video messages, moments, album preview, the videopreview
 * route). An online video is checked and downloaded to the cache, then the cached file plays (and
 * can be saved); a local one plays at once. The cover shows until the video plays.
 */
class VideoPlayActivity : AppCompatActivity() {

    val videoUrl: String by lazy { VideoUrlProvider(this).invoke() ?: "" }

    private val coverUrl: String? by lazy { CoverUrlProvider(this).invoke() }

    private val isOnline: Boolean by lazy { OnlineFlagProvider(this).isOnline() }

    private val videoView by lazy { findViewById<VideoView>(R.id.video_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        coverUrl?.let { ImageLoader.of(this).load(it).into(findViewById<ImageView>(R.id.ivCover)) }
        findViewById<View>(R.id.saveBtn).setOnClickListener {
            if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) saveVideo()
            else ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_SAVE)
        }
        // After a failed download (loading gone, nothing playing) a tap offers to download again
        videoView.setOnClickListener {
            if (isOnline && !videoView.isPlaying && findViewById<View>(R.id.loading).visibility != View.VISIBLE) {
                @Suppress("UNCHECKED_CAST")
                ActionSheetDialog.build(listOf(ActionSheetDialog.TextItem(R.string.update_retry,
                        action = RetryClickHandler(this) as ActionSheetDialog.Item.(Int) -> Unit))).show(supportFragmentManager, "retry")
            }
        }
        // the first download is started as a retry is
        if (isOnline) retry() else play(videoUrl)
    }

    /** A local video must exist as a file; an online one must be an http(s) URL. */
    fun checkVideoValid(url: String): Boolean =
        if (url.startsWith(File.separator)) File(url).isFile else url.startsWith("http://") || url.startsWith("https://")

    fun play(url: String) {
        hideLoading()
        findViewById<View>(R.id.ivCover).animate().alpha(0f).setListener(CoverHideListener(this))
        videoView.setVideoPath(url)
        videoView.setOnPreparedListener { it.isLooping = intent.getBooleanExtra(EXTRA_AUTO_START, false) }
        videoView.start()
    }

    fun hideLoading() {
        findViewById<View>(R.id.loading).visibility = View.GONE
    }

    fun retry() {
        findViewById<View>(R.id.loading).visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.Main) {
            // the address is checked before a cache path is made of it: downloadToPlayCoroutine closes on a bad one
            downloadToPlayCoroutine(this@VideoPlayActivity, if (checkVideoValid(videoUrl)) CachePaths.VideoPath.INSTANCE.getFileCachePath(videoUrl) else "")
        }
    }

    private fun saveVideo() {
        GlobalScope.launch(Dispatchers.Main) { saveVideoCoroutine(this@VideoPlayActivity) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_SAVE && PermissionUtils.verifyPermissions(*grantResults)) saveVideo()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    companion object {
        private const val EXTRA_AUTO_START = "auto_start"
        private const val EXTRA_MUTE = "video_mute"
        private const val REQUEST_SAVE = 17
        private val STORAGE_PERMISSIONS = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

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
