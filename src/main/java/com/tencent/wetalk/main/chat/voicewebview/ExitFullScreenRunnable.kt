/*
 * Takes the web voice view out of full-screen mode. It hides the back button, chat button and
 * message list, then moves the shared full-screen layout back into the view's saved parent with
 * the view's layout params. It then clears the full-screen owner and hides the member list.
 * Finally the close and add-voice buttons follow the title's visibility, and the
 * controls-visibility change is reported.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.tencent.wetalk.R

internal class ExitFullScreenRunnable(private val webVoiceView:WebVoiceView): Runnable {
    override fun run() {
        val btnBack = webVoiceView.findViewById<ImageButton>(R.id.btn_back)!!
        btnBack.visibility = View.INVISIBLE
        webVoiceView.chatBtnVisibility = View.GONE
        webVoiceView.messageListVisible = false

        // With no full-screen layout the method returns here, so the owner, member list and
        // buttons stay as they were.
        val fullScrLayout = VoiceFullScrActivity.fullScrLayout ?: return
        // Android will not add a view that still has a parent, so the layout is detached first.
        if(fullScrLayout.parent != null) {
            (fullScrLayout.parent as ViewGroup).removeView(fullScrLayout)
        }
        if (webVoiceView.parentRef != null && webVoiceView.parentRef?.get() != null) {
            webVoiceView.parentRef?.get()
                ?.addView(fullScrLayout,webVoiceView.layoutParamsOf)
        }
        VoiceFullScrActivity.owner = null
        val memberListLayout = webVoiceView.findViewById<FrameLayout>(R.id.member_list_layout_webview)
        memberListLayout.visibility = View.GONE
        val title = webVoiceView.findViewById<TextView>(R.id.title)
        val v = title.visibility
        webVoiceView.updateCloseButton(v, webVoiceView.infoRef!!.get()?.mVideoInfo)
        val addVoice = webVoiceView.findViewById<ImageButton>(R.id.btn_addVoice)
        addVoice.visibility = title.visibility
        webVoiceView.onControlsVisibilityChanged(webVoiceView.isFullScreen)

    }
}
