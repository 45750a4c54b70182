/*
 * Runnable that leaves full screen. It hides the back button, the chat button and the message
 * list, then moves the view held by VoiceFullScrActivity back into the owner's saved parent with
 * the saved layout params and clears that static holder. It then restores the close button from
 * the state passed in the IntRef and sets the add-voice button, adjusting further in voice mode.
 * The width is recomputed last, after all visibilities are set.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import kotlin.jvm.internal.Ref

class FullScreenExitRunnable(
    private val owner: VoiceWebView,
    private val savedState: Ref.IntRef
) : Runnable {
    override fun run() {
        val btnBack = owner.findViewById<View>(ViewIds.btn_back) as ImageButton
        btnBack.visibility = View.INVISIBLE
        val chatBtn = owner.findViewById<View>(ViewIds.chatBtn) as ImageView
        chatBtn.visibility = View.GONE
        owner.setMessageListVisible(false)
        // With no view held as full screen, it returns here and only the hides above take effect.
        val self = VoiceFullScrActivity.getInstance() ?: return
        // The view is detached first, because addView throws if the view still has a parent.
        if (self.parent != null) {
            (self.parent as ViewGroup).removeView(self)
        }
        owner.parentRef?.get()?.addView(self, owner.savedLayoutParams)
        // Clearing the holder makes VoiceFullScrActivity.onBackPressed fall back to normal back
        // handling.
        VoiceFullScrActivity.setInstance(null)
        val layoutWebview = owner.findViewById<View>(ViewIds.member_list_layout_webview) as FrameLayout
        layoutWebview.visibility = View.GONE
        owner.updateCloseButton(savedState.element, owner.videoInfo)
        val btnAddVoice = owner.findViewById<View>(ViewIds.btn_addVoice) as ImageButton
        // The add-voice button copies the title's visibility unless voice mode hides it below.
        btnAddVoice.visibility = owner.findViewById<View>(ViewIds.title)!!.visibility
        if (owner.isVoiceMode) {
            btnAddVoice.visibility = View.GONE
            (owner.findViewById<View>(ViewIds.btn_closeVoice) as ImageButton).visibility = View.GONE
            btnBack.visibility = View.GONE
            (owner.findViewById<View>(ViewIds.title) as TextView).visibility = View.GONE
            // isVoiceMode is reset to isFullScreen, so it stays true only while the owner is still
            // full screen.
            owner.isVoiceMode = owner.isFullScreen
        }
        owner.updateWidth(owner.isFullScreen)
    }
}
