/*
 * Video view that lets a URL interceptor claim a path before the player loads it. setVideoPath
 * offers the path to the interceptor and passes it to the base view only when the interceptor
 * declines, recording this in pathLoaded. start, pause and stopPlayback reach the base player only
 * while pathLoaded is true. Every constructor turns off media codec use and enables background
 * play.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qt.media.player.IMediaPlayer;

import unnamed.Logger3;

public class WetalkFullQTVideoView extends WetalkQTVideoView {

    private static Logger3.TaggedLogger logger = new Logger3.TaggedLogger("WetalkFullQTVideoView", "WetalkFullQTVideoView");

    public interface UrlInterceptor {
        boolean intercept(String videoUrl, InterceptToken interceptToken);
    }

    public interface InterceptToken {
    }

    private String videoPath;
    private boolean intercepted;
    private boolean pathLoaded;
    private boolean playRequested;
    /**
     * One token per view, passed to the interceptor on every intercept call.
     */
    private InterceptToken interceptToken = new ViewToken(this);
    private UrlInterceptor urlInterceptor;
    private ErrorListenerWrapper errorListenerWrapper;

    public WetalkFullQTVideoView(Context context) {
        super(context);
        initPlayerSettings();
    }

    private void initPlayerSettings() {
        getPlayerSettings().setUsingMediaCodec(false);
        getPlayerSettings().setEnableBackgroundPlay(true);
    }

    public void setUrlInterceptor(UrlInterceptor urlInterceptor) {
        this.urlInterceptor = urlInterceptor;
    }

    /**
     * 尝试拦截URL
     * @return 如果是true，Intercept时不播放
     */
    private boolean tryInterceptUrl() {
        // With no interceptor set, nothing is claimed. intercepted is set true before the call, so
        // it already reads true while the interceptor runs, and it is cleared again if the
        // interceptor declines.
        if (urlInterceptor == null) {
            return false;
        }
        intercepted = true;
        boolean ret = urlInterceptor.intercept(videoPath, interceptToken);
        if (!ret) {
            intercepted = false;
        }
        return ret;
    }

    @Override
    public void stopPlayback() {
        playRequested = false;
        // Teardown happens only for a loaded path; with an intercepted or never-set path,
        // stopPlayback does nothing beyond clearing the play request.
        if (pathLoaded) {
            pathLoaded = false;
        } else {
            return;
        }
        super.stopPlayback();
        // Stop, release(true), then clearState is the same teardown order that setVideoPath uses
        // when an intercepted path replaces a loaded one.
        super.release(true);
        super.clearState();
    }

    @Override
    public void pause() {
        playRequested = false;
        if (!pathLoaded) {
            return;
        }
        super.beforePause();
        super.pause();
    }

    private static class ErrorListenerWrapper implements IMediaPlayer.OnErrorListener {
        private IMediaPlayer.OnErrorListener delegate;

        public ErrorListenerWrapper(IMediaPlayer.OnErrorListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
            return delegate.onError(iMediaPlayer, i, i1);
        }
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (listener == null) {
            super.setOnErrorListener(null);
        } else {
            // The wrapper forwards each error call to the listener given here.
            errorListenerWrapper = new ErrorListenerWrapper(listener);
            super.setOnErrorListener(errorListenerWrapper);
        }
    }

    @Override
    public void setVideoPath(String path) {
        videoPath = path;
        // The old loaded state is kept so that a player left over from the previous path can be
        // torn down if the new path is intercepted.
        boolean wasLoaded = pathLoaded;
        pathLoaded = false;
        // An intercepted path is not passed on, so pathLoaded is false and start() and pause()
        // do not reach the player.
        if (tryInterceptUrl()) {
            if (wasLoaded) {
                super.stopPlayback();
                super.release(true);
                super.clearState();
            }
            return;
        }
        pathLoaded = true;
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        playRequested = true;
        if (pathLoaded) {
            super.start();
        } else if (!intercepted && videoPath != null) {
            tryInterceptUrl();
        }
    }

    public WetalkFullQTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayerSettings();
    }

    public WetalkFullQTVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayerSettings();
    }
}
