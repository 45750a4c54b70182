package com.tencent.wetalk.main.chat.voicewebview

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.ViewIds

/**
 * Reapplies control visibility for the current mode. Both corner buttons are hidden first, then
 * each branch settles the rest.
 */
class ViewStateUpdater(private val owner: VoiceWebView) : Runnable {
    override fun run() {
        (owner.getChildView(ViewIds.btn_addVoice) as ImageButton).visibility = View.INVISIBLE
        (owner.getChildView(ViewIds.btn_closeVoice) as ImageButton).visibility = View.GONE
        if (owner.isVoiceMode()) {
            (owner.getChildView(ViewIds.member_list_layout_webview) as FrameLayout).visibility = if (owner.isShowControls()) View.VISIBLE else View.INVISIBLE
            (owner.getChildView(ViewIds.chatBtn) as ImageView).visibility = if (owner.isShowControls()) View.VISIBLE else View.GONE
            owner.setControlsVisible(owner.isShowControls())
            (owner.getChildView(ViewIds.btn_addVoice) as ImageButton).visibility = View.GONE
            (owner.getChildView(ViewIds.btn_closeVoice) as ImageButton).visibility = View.GONE
            (owner.getChildView(ViewIds.btn_back) as ImageButton).visibility = View.GONE
            (owner.getChildView(ViewIds.title) as TextView).visibility = View.GONE
            // Voice mode stays on only while full screen is on.
            owner.setVoiceMode(owner.isFullScreen())
        } else {
            (owner.getChildView(ViewIds.member_list_layout_webview) as FrameLayout).visibility = owner.getChildView(ViewIds.title)!!.visibility
            (owner.getChildView(ViewIds.chatBtn) as ImageView).visibility = owner.getChildView(ViewIds.title)!!.visibility
            owner.setControlsVisible(owner.getChildView(ViewIds.title)!!.visibility == View.VISIBLE)
        }
        (owner.getChildView(ViewIds.btn_back) as ImageButton).visibility = owner.getChildView(ViewIds.title)!!.visibility
        owner.applyFullScreenState(owner.isFullScreen())
    }
}
