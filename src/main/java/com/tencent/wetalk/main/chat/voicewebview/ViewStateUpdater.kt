/*
 * Runnable that sets the owner's control visibilities for the current mode. In voice mode the
 * member list and chat button follow showControls, and the add, close and back buttons and the
 * title are hidden. Otherwise the member list and chat button copy the title's visibility. In both
 * cases controlsVisible records the result, the back button finally copies the title, and the
 * width is recomputed.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.ViewIds

class ViewStateUpdater(private val owner: VoiceWebView) : Runnable {
    override fun run() {
        (owner.findViewById<View>(ViewIds.btn_addVoice) as ImageButton).visibility = View.INVISIBLE
        (owner.findViewById<View>(ViewIds.btn_closeVoice) as ImageButton).visibility = View.GONE
        if (owner.isVoiceMode) {
            (owner.findViewById<View>(ViewIds.member_list_layout_webview) as FrameLayout).visibility = if (owner.showControls) View.VISIBLE else View.INVISIBLE
            (owner.findViewById<View>(ViewIds.chatBtn) as ImageView).visibility = if (owner.showControls) View.VISIBLE else View.GONE
            owner.controlsVisible = owner.showControls
            (owner.findViewById<View>(ViewIds.btn_addVoice) as ImageButton).visibility = View.GONE
            (owner.findViewById<View>(ViewIds.btn_closeVoice) as ImageButton).visibility = View.GONE
            (owner.findViewById<View>(ViewIds.btn_back) as ImageButton).visibility = View.GONE
            (owner.findViewById<View>(ViewIds.title) as TextView).visibility = View.GONE
            // The title was just set GONE, so the back button, which copies the title after this
            // branch, also ends up GONE.
            owner.isVoiceMode = owner.isFullScreen
        } else {
            (owner.findViewById<View>(ViewIds.member_list_layout_webview) as FrameLayout).visibility = owner.findViewById<View>(ViewIds.title)!!.visibility
            (owner.findViewById<View>(ViewIds.chatBtn) as ImageView).visibility = owner.findViewById<View>(ViewIds.title)!!.visibility
            // For example, a GONE title makes controlsVisible false and hides the member list and
            // the chat button.
            owner.controlsVisible = owner.findViewById<View>(ViewIds.title)!!.visibility == View.VISIBLE
        }
        (owner.findViewById<View>(ViewIds.btn_back) as ImageButton).visibility = owner.findViewById<View>(ViewIds.title)!!.visibility
        owner.updateWidth(owner.isFullScreen)
    }
}
