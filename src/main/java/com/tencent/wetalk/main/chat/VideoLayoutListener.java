/*
 * Voice state listener that drives a ConstraintSet over the ConstraintLayout holding video_layout:
 * the set is handed that parent, then one of two mirrored argument pairs, then the fragment
 * updates its video layout, and the set is handed the parent again.
 */
package com.tencent.wetalk.main.chat;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager;

public final
class VideoLayoutListener implements WebVoiceManager.VoiceStateListener {
    final ChannelChatFragment host;


    @Override
    public void onVoiceStateChanged(boolean voiceEnable) {
        RelativeLayout videoLayout = (RelativeLayout)this.host.findChildViewById(ViewIds.video_layout);
        ViewParent parent;
        if(videoLayout != null) {
            parent = videoLayout.getParent();
        } else {
            parent = null;
        }
        ConstraintLayout layout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
        // If video_layout is missing or its parent is not a ConstraintLayout, the method returns
        // before updateVideoLayout is called.
        if(layout == null) {
            return;
        }

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.c(layout);
        // The branches mirror each other: with voice on, video_layout is paired with 0 and
        // member_list_layout with video_layout; with voice off, the roles swap.
        if(voiceEnable) {
            constraintSet.a(R.id.video_layout, 3, 0, 3);
            constraintSet.a(R.id.member_list_layout, 3, R.id.video_layout, 4);
        } else {
            constraintSet.a(R.id.member_list_layout, 3, 0, 3);
            constraintSet.a(R.id.video_layout, 3, R.id.member_list_layout, 4);
        }

        ChannelChatFragment.updateVideoLayout(this.host, voiceEnable);
        constraintSet.a(layout);
    }

    VideoLayoutListener(ChannelChatFragment host) {
        this.host = host;
    }
}
