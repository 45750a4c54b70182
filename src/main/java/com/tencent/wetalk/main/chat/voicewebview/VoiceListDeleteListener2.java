package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;
import android.widget.Toast;

import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;

import unnamed.DialogBuilder;

/**
 * Swipe-menu delete. It refuses the entry that is currently playing and otherwise asks for
 * confirmation.
 */
public final class VoiceListDeleteListener2 implements com.yanzhenjie.recyclerview.i {
    final VoiceListView voiceListView;
    final Context context;

    VoiceListDeleteListener2(VoiceListView voiceListView, Context context) {
        this.voiceListView = voiceListView;
        this.context = context;
    }

    @Override
    public void a(com.yanzhenjie.recyclerview.p goSwipe, int position) {
        if (goSwipe != null) {
            goSwipe.a();
        }
        // For an in-range position, the entry's vid is compared with the panel's vid. If the panel
        // has none, nothing is blocked.
        if (position >= 0 && position < (VoiceListView.getVideoList(voiceListView) != null ? VoiceListView.getVideoList(voiceListView).size() : 0)) {
            String curVid = null;
            WeakReference<ChannelVoicePanel> objsReference = voiceListView.getMWebVoiceManager();
            if (objsReference != null) {
                ChannelVoicePanel objs = objsReference.get();
                if (objs != null) {
                    GetChannelVideoInfoResp info = objs.getVideoInfo();
                    if (info != null) {
                        curVid = info.getVid();
                    }
                }
            }

            PlayVideoInfo model = VoiceListView.getVideoList(voiceListView) != null ? VoiceListView.getVideoList(voiceListView).get(position) : null;
            String playingId = null;
            if (model != null) {
                playingId = model.getVid();
            }
            // A match shows a toast and returns without opening the dialog.
            if ((curVid != null && curVid.equals(playingId))) {
                Toast.makeText(context, "啊哦，正在播放中～", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Out-of-range positions still reach the dialog; its confirm handler then does nothing.
        DialogBuilder dialog = DialogBuilder.create(voiceListView.getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确认删除吗？");
        dialog.setPositiveButton("确认", new VoiceListDeleteConfirmListener(this, position));
        dialog.setNegativeClickListener(DismissDialogClickListener.instance);
        dialog.show();
    }


}
