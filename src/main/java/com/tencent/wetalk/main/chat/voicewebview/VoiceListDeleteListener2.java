/*
 * Reacts to the swipe-menu button of a voice list row. It closes the menu, and if the row holds
 * the video that is playing now, it refuses with a toast. Otherwise it asks for confirmation: the
 * confirm button gets VoiceListDeleteConfirmListener with the row position, and the other button
 * gets the shared dismiss-only listener.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;
import android.widget.Toast;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;

import unnamed.DialogBuilder;

public final class VoiceListDeleteListener2 implements com.yanzhenjie.recyclerview.OnItemMenuClickListener {
    final VoiceListView voiceListView;
    final Context context;

    VoiceListDeleteListener2(VoiceListView voiceListView, Context context) {
        this.voiceListView = voiceListView;
        this.context = context;
    }

    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge goSwipe, int position) {
        // The menu is folded back first, so it closes whichever branch follows.
        if (goSwipe != null) {
            goSwipe.closeMenu();
        }
        // Only in-range positions get the playing check. An out-of-range position goes straight to
        // the dialog, where the confirm listener's own bound check stops it.
        if (position >= 0 && position < (voiceListView.getVideoList() != null ? voiceListView.getVideoList().size() : 0)) {
            // The vid that is playing comes from the manager's video info. If the manager is
            // missing or collected, or has no info, the vid stays null and the check below never
            // matches.
            String curVid = null;
            WeakReference<WebVoiceManager> objsReference = voiceListView.getMWebVoiceManager();
            if (objsReference != null) {
                WebVoiceManager objs = objsReference.get();
                if (objs != null) {
                    GetChannelVideoInfoResp info = objs.getVideoInfo();
                    if (info != null) {
                        curVid = info.getVid();
                    }
                }
            }

            PlayVideoInfo model = voiceListView.getVideoList() != null ? voiceListView.getVideoList().get(position) : null;
            String playingId = null;
            if (model != null) {
                playingId = model.getVid();
            }
            // A match needs a non-null current vid equal to the row's vid, so a row with a null
            // vid never blocks the dialog.
            if ((curVid != null && curVid.equals(playingId))) {
                Toast.makeText(context, "啊哦，正在播放中～", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The dialog is built on the list view's context, while the toast above uses the context
        // passed to the constructor.
        DialogBuilder dialog = DialogBuilder.create(voiceListView.getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确认删除吗？");
        dialog.setPositiveButton("确认", new VoiceListDeleteConfirmListener(this, position));
        dialog.setNegativeClickListener(DismissDialogClickListener.instance);
        dialog.show();
    }


}
