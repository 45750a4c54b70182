// Stand-in for the maker's video view: plays through the platform android.widget.VideoView it holds.
package com.tencent.qt.media.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.tencent.qt.media.player.IMediaPlayer;

public class QTVideoView extends FrameLayout implements IMediaPlayer {
    /** Player options; the platform player decodes as it can and stops when the view goes. */
    public static class PlayerSettings {
        /**
         * Only stored; nothing reads it, since the platform VideoView picks its own decoder.
         * Turning codec decoding off therefore changes nothing here.
         */
        boolean usingMediaCodec = true;
        boolean backgroundPlay;

        public void setUsingMediaCodec(boolean using) {
            usingMediaCodec = using;
        }

        public void setEnableBackgroundPlay(boolean enable) {
            backgroundPlay = enable;
        }
    }

    private final VideoView video;
    private final PlayerSettings settings = new PlayerSettings();
    private MediaPlayer player;
    private OnPreparedListener preparedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener sizeListener;

    public QTVideoView(Context context) {
        this(context, null);
    }

    public QTVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QTVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        video.setOnPreparedListener(mp -> {
            player = mp;
            mp.setOnSeekCompleteListener(m -> {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete(this);
                }
            });
            mp.setOnVideoSizeChangedListener((m, w, h) -> {
                if (sizeListener != null) {
                    // The platform size callback gives no sample aspect ratio, so 1:1 is always
                    // reported here, while an ijk player passes the stream's own ratio.
                    sizeListener.onVideoSizeChanged(this, w, h, 1, 1);
                }
            });
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
    }

    public PlayerSettings getPlayerSettings() {
        return settings;
    }

    public void setVideoPath(String path) {
        video.setVideoPath(path);
    }

    public void start() {
        video.start();
    }

    public void pause() {
        video.pause();
    }

    public void resume() {
        video.resume();
    }

    public void stopPlayback() {
        player = null;
        video.stopPlayback();
    }

    /** The player is let go by stopPlayback; this also forgets where it stood. */
    public void release(boolean clearTargetState) {
        player = null;
    }

    /** Going to the background pauses unless background play is on. */
    public void enterBackground() {
        if (!settings.backgroundPlay) {
            video.pause();
        }
    }

    public void stopBackgroundPlay() {
        video.pause();
    }

    public boolean isPlaying() {
        return video.isPlaying();
    }

    public void seekTo(int msec) {
        video.seekTo(msec);
    }

    @Override
    public long getCurrentPosition() {
        return video.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return video.getDuration();
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        video.setOnCompletionListener(l == null ? null : mp -> l.onCompletion(this));
    }

    public void setOnErrorListener(OnErrorListener l) {
        video.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(this, what, extra));
    }

    public void setOnInfoListener(OnInfoListener l) {
        video.setOnInfoListener(l == null ? null : (mp, what, extra) -> l.onInfo(this, what, extra));
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        sizeListener = l;
    }
}
