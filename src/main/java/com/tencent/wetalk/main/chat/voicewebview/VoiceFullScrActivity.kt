/*
 * Landscape, immersive activity that shows a VoiceWebView held in a static companion field.
 * onCreate moves that view out of its current parent into the content layout, adds a
 * LandscapeChatFragment for the guild and channel taken from the intent, and wires the chat button
 * to ChannelInfoClickListener. If no view was set through setInstance before start, only the
 * fragment and the chat button are set up. While a view is held, back exits full screen on it.
 * onDestroy removes the fragment and the click listener.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.chat.landscape.LandscapeChatFragment
import java.lang.ref.WeakReference

/** 全屏VoiceWebView界面 */
class VoiceFullScrActivity:BaseActivity(){

    companion object{
        /**
         * Strong static reference that stays set until setInstance(null), which
         * FullScreenExitRunnable calls on exit.
         */
        private var sFullScreenView: VoiceWebView? = null
        /**
         * Held weakly so the static field does not keep a destroyed activity alive.
         */
        private var sActivityRef: WeakReference<VoiceFullScrActivity>? = null
        const val EXTRA_GUILD_INFO = "guild_info"
        const val EXTRA_CHANNEL_INFO = "channel_info"

        fun getInstance(): VoiceWebView?{
            return sFullScreenView?.also { return it }?:null
        }

        fun setInstance(view: VoiceWebView?){
            sFullScreenView = view
        }

        fun getInstanceRef(): WeakReference<VoiceFullScrActivity>?{
            return sActivityRef
        }

        fun setInstanceRef(reference: WeakReference<VoiceFullScrActivity>?){
            sActivityRef = reference
        }
    }

    /**
     * Hides the navigation and status bars; IMMERSIVE_STICKY lets them reappear only briefly after
     * an edge swipe.
     */
    private fun  hideSystemUi(){
        this.window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }


    /**
     * Both extras are read from the intent once, on first access.
     */
    private val guildInfoLazy by lazy {
        intent.getParcelableExtra<GuildInfo>(EXTRA_GUILD_INFO)
    }

    private val channelInfoLazy by lazy {
        intent.getParcelableExtra<ChannelInfo>(EXTRA_CHANNEL_INFO)
    }

    fun getChannelInfo(): ChannelInfo {
        return channelInfoLazy
    }

    private fun getGuildInfo(): GuildInfo{
        return guildInfoLazy
    }


    /**
     * 设置LandscapeChatFragment是否显示
     */
    fun setMessageListVisible(visible: Boolean){
        // Sets userVisibleHint on whatever fragment is in message_list_layout; it does nothing if
        // none is attached.
        val fragment = supportFragmentManager.findFragmentById(R.id.message_list_layout)
        fragment?.userVisibleHint = visible
    }

    /**
     * 清除创建的持有对象
     */
    fun clearView(){
        val fragment = supportFragmentManager.findFragmentById(R.id.message_list_layout)
        fragment?.also {
            removeFragment(it)
        }
        findViewById<ImageView>(ViewIds.chatBtn)?.setOnClickListener(null)
    }

    override fun onBackPressed() {
        // While a full-screen view is held, back exits full screen on it instead of closing the
        // activity.
        sFullScreenView?.also {
            it.setFullScreen(false)
        }?:super.onBackPressed()

    }

    override fun onCreate() {
        super.onCreate()


        hideSystemUi()
        window.apply {
            setFormat(PixelFormat.TRANSLUCENT)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        window.apply {
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(R.layout.activity_fullsrc_voice)
        sActivityRef = WeakReference(this)
        val contentLayout = findViewById<ViewGroup>(R.id.contentLayout)
        sFullScreenView?.also {
            // The view is detached from its previous parent first, since a view can have only one
            // parent.
            if (it.parent != null) {
                (it.parent as? ViewGroup)?.removeView(it)
            }
            // MATCH_PARENT replaces the old layout params so the view fills the content layout;
            // FullScreenExitRunnable restores owner.savedLayoutParams on exit.
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            contentLayout.addView(it)
        }
        val guildInfo = getGuildInfo()
        val channelInfo = getChannelInfo()
        addFragment(R.id.message_list_layout, LandscapeChatFragment.newInstance(guildInfo, channelInfo))
        findViewById<ImageView>(ViewIds.chatBtn)?.setOnClickListener(ChannelInfoClickListener(this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // clearView runs after super.onDestroy. It removes the message fragment and the chat click
        // listener but leaves sFullScreenView and sActivityRef as they are.
        clearView()
    }
}
