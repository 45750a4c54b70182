/*
 * Turns video player events into WebVoiceView and ChannelVoicePanel actions. The panel is reached
 * through a weak reference held by the view, and each callback skips its panel work when that
 * reference is absent or collected. Playing state drives the auto-hide timer of the controls.
 * Errors clear the current vid before they are reported. Progress goes to the panel, while
 * position updates go to the time labels.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;
import com.tencent.wetalk.main.chat.voicewebview.wetalk.WebVideoFragment;

import java.lang.ref.WeakReference;

import unnamed.EventReporter;
import unnamed.Logger3;

public final class WebVoicePlayerEventHandler implements WebVideoFragment.PlayerCallback {
    final WebVoiceView webVoiceView;

    //底层状态通知上层
    WebVoicePlayerEventHandler(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public void onErrorAtPosition(Integer position) {
        // The current vid is cleared before the panel is told that playback stopped.
        WebVoiceView.setCurrentVid(webVoiceView, null);
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
        if (panel != null) {
            panel.onPlayStopped();
        }
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        // Playing arms the hide timer; pausing stops it so the controls stay on screen.
        if (isPlaying) {
            WebVoiceView.scheduleHideOf(webVoiceView);
        } else {
            WebVoiceView.stopHideTimerOf(webVoiceView);
        }
    }

    @Override
    public void onSeekProgress(int position, int duration) {
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
        if (panel != null) {
            panel.updateSeekProgress(position, duration);
        }
    }

    @Override
    public void onResetChanged(boolean isReset) {
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel objs = (objsReference != null) ? objsReference.get() : null;
        if (objs != null) {
            // The reset flag goes to VoiceInfoCheckCallback, which receives the fetched info.
            objs.fetchVideoInfo(new VoiceInfoCheckCallback(this, isReset));
        }
    }

    @Override
    public void onSecondaryProgress(int secondaryProgress, int duration) {
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
        if (panel != null) {
            GetChannelVideoInfoResp info = panel.getVideoInfo();
            // The buffered progress is sent with the vid of the panel's current info, or null if
            // there is none. Mask 24 sets bits 3 and 4, so the two null arguments before it fall
            // back to their declared defaults.
            ChannelVoicePanel.sendVoiceAction$default(panel, info != null ? info.getVid() : null, secondaryProgress, duration, null, null, 24, null);
        } else {
            // Without a panel, only a log line is written.
            Logger3.info(WebVoiceView.Companion.getTAG(), "objManager == null");
        }

    }

    @Override
    public void onPositionChanged(int position, int duration) {
        // The duration goes to the end label and the position to the begin label, both formatted
        // by the same helper. A missing label is simply skipped.
        TextView tvEndTime = (TextView) webVoiceView.findCachedView(ViewIds.probar_endTime);
        if (tvEndTime != null) {
            tvEndTime.setText(ChannelVoicePanel.utils.formatDuration(duration));
        }
        TextView tvBeginTime = (TextView) webVoiceView.findCachedView(ViewIds.probar_beginTime);
        if (tvBeginTime != null) {
            tvBeginTime.setText(ChannelVoicePanel.utils.formatDuration(position));
        }
    }

    @Override
    public void onVideoUrlSet(String path) {
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
        if (panel != null) {
            // A new video URL opens a play session on the panel.
            panel.startPlaySession();
        }
    }

    @Override
    public void onError(int errorCode) {
        // Code 0 takes the non-error branch: the hide timer is armed, the play session stopped,
        // and an enter event reported. Any other code clears the vid and passes the code on with a
        // fixed message.
        if (errorCode == 0) {
            WebVoiceView.scheduleHideOf(webVoiceView);
            WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
            ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
            if (panel != null) {
                panel.stopPlaySession();
            }
            EventReporter.instance.report("enter_video_channel");
            return;
        }
        WebVoiceView.setCurrentVid(webVoiceView, null);
        WeakReference<ChannelVoicePanel> objsReference = WebVoiceView.getInfoRef(webVoiceView);
        ChannelVoicePanel panel = (objsReference != null ? objsReference.get() : null);
        if (panel != null) {
            panel.onPlayError(errorCode, "Play failed");
        }
    }

}
