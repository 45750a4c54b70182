/*
 * Reacts to the channel voice panel showing or hiding by swapping the vertical order of the video
 * area and the member list inside their ConstraintLayout parent. It clones the current
 * constraints, rewires the top edges, toggles the member list, then applies the new set.
 */
package com.tencent.wetalk.main.chat;

import android.support.constraint.ConstraintLayout;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel;

/**
 * 频道语音面板显隐时切换视频区与成员列表的上下布局
 */
public final class LayoutUpdater implements ChannelVoicePanel.VisibilityListener {

    final ChannelChatFragment fragment;

    LayoutUpdater(ChannelChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Returns silently when the video layout is missing or its parent is not a
        // ConstraintLayout, since the constraint set is cloned from that parent.
        ConstraintLayout constraintLayout = null;
        RelativeLayout videoLayout = (RelativeLayout) fragment.getCachedView(ViewIds.video_layout);
        ViewParent it = videoLayout != null ? videoLayout.getParent() : null;
        if (it instanceof ConstraintLayout) {
            constraintLayout = (ConstraintLayout) it;
        }
        if (constraintLayout == null) {
            return;
        }
        // Both views must be in the fragment's view cache before their ids are rewired.
        if (((RelativeLayout) fragment.getCachedView(ViewIds.video_layout)) == null
            || ((FrameLayout) fragment.getCachedView(ViewIds.member_list_layout)) == null) {
            return;
        }
        android.support.constraint.ConstraintSet constraintSet = new android.support.constraint.ConstraintSet();
        constraintSet.clone(constraintLayout);
        if (isVisible) {
            // In ConstraintSet, 3 is TOP, 4 is BOTTOM and 0 is the parent. When the panel is
            // visible, video is pinned to the top with the member list below it; otherwise the
            // order flips.
            constraintSet.connect(R.id.video_layout, 3, 0, 3);
            constraintSet.connect(R.id.member_list_layout, 3, R.id.video_layout, 4);
        } else {
            constraintSet.connect(R.id.member_list_layout, 3, 0, 3);
            constraintSet.connect(R.id.video_layout, 3, R.id.member_list_layout, 4);
        }
        ChannelChatFragment.toggleMemberList(fragment, isVisible);
        // 应用新的约束
        constraintSet.applyTo(constraintLayout);
    }
}
