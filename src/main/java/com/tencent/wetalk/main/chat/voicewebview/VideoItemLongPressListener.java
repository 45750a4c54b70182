/*
 * Handles a tap on a row's swipe menu. It closes the menu, shows a toast and stops if the row is
 * the video now playing, and otherwise opens a confirmation dialog. That dialog's confirm button
 * hands the position to DeleteConfirmListener, and its negative button only dismisses.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;
import android.widget.Toast;

import com.tencent.wetalk.core.alert.AlertBuilder;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class VideoItemLongPressListener implements com.yanzhenjie.recyclerview.OnItemMenuClickListener {
   final VoiceListView owner;
   final Context context;

   public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge view, int position) {
      if(view != null) {
         view.closeMenu();
      }

      // The playing-video check runs only for positions in range. An out-of-range position,
      // including every position when the list is null, skips the check and still opens the
      // dialog; DeleteConfirmListener then rejects it on confirm.
      if(position >= 0) {
         ArrayList list = this.owner.getVideoList();
         if(position < (list != null?list.size():0)) {
            WeakReference<WebVoiceManager> managerRef = this.owner.getMWebVoiceManager();
            String itemVid = null;
            WebVoiceManager manager;
            GetChannelVideoInfoResp resp;
            String videoInfoVid;
            // If any link from the weak reference down to the vid is missing, videoInfoVid stays
            // null, so no row counts as playing.
            if(managerRef != null && (manager = managerRef.get()) != null && (resp = manager.getVideoInfo()) != null) {
               videoInfoVid = resp.getVid();
            } else {
               videoInfoVid = null;
            }

            list = this.owner.getVideoList();
            if(list != null) {
               PlayVideoInfo videoInfo = (PlayVideoInfo)list.get(position);
               if(videoInfo != null) {
                  itemVid = videoInfo.getVid();
               }
            }

            // The video that is currently playing cannot be deleted.
            if(videoInfoVid != null && videoInfoVid.equals(itemVid)) {
               // Returning here skips the confirm dialog.
               Toast.makeText(context, "啊哦，正在播放中～", Toast.LENGTH_SHORT).show();
               return;
            }
         }
      }

      // The dialog is built from the owner's context; the stored context is used only for the
      // toast.
      AlertBuilder dialog = AlertBuilder.create(this.owner.getContext());
      dialog.setTitle("提示");
      dialog.setMessage("确认删除吗？");
      dialog.setPositiveButton("确认", new DeleteConfirmListener(this, position));
      dialog.setNegativeListener(DismissListener.INSTANCE);
      dialog.show();
   }

   VideoItemLongPressListener(VoiceListView voiceListView, Context context) {
      this.owner = voiceListView;
      this.context = context;
   }
}
